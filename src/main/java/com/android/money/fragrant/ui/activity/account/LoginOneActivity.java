/*
 * First step of sign-in: collects a phone or user name, asks the presenter whether it is
 * registered, and forwards to the registration screen or the password screen. beforeSetContentView
 * creates the progress dialog, reads the caller's "activity" extra and obtains the presenter, so
 * all three exist before any click. The presenter reports back through the LoginOneView callbacks.
 * showErrorMessage fills the error label and showProgress/hideProgress toggle the dialog.
 * gotoRegister or gotoLogin launches the next screen with the name under "LoginName" and then
 * finishes this one.
 */
package com.android.money.fragrant.ui.activity.account;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.presenter.account.LoginOnePresenter;
import com.android.money.fragrant.presenter.impl.account.LoginOnePresenterWrapper;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.activity.common.MainActivity;
import com.android.money.fragrant.ui.view.account.LoginOneView;
import com.brinerex.RefreshBaseDialog;

public class LoginOneActivity extends BaseActivity implements LoginOneView {
    @Bind(R.id.editPhone)
    EditText editPhone;
    @Bind(R.id.tvError)
    TextView tvError;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;

    private LoginOnePresenter mLoginOnePresenter;
    /**
     * Caller tag read from the launching intent; it may be null and is only passed on to
     * LoginTwoActivity as its "activity" extra.
     */
    private String mActivity;
    RefreshBaseDialog mBaseDialog;

    @Override
    protected void beforeSetContentView() {
        mBaseDialog = new RefreshBaseDialog(this);
        mActivity = requestIntent.getStringExtra("activity");
        mLoginOnePresenter = getPresenter(new LoginOnePresenterWrapper(this));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_login_one;
    }

    @Override
    protected void afterSetContentView() {

    }

    @OnClick(R.id.btnSubmit)
    void clickSubmit() {
        // The text is sent exactly as typed; no trimming or empty check is done here.
        String name = editPhone.getText().toString();
        mLoginOnePresenter.getCheckNameIsRegiter(name);
    }

    @Override
    public void showErrorMessage(String msg) {
        tvError.setText(msg);
    }

    @Override
    public void gotoRegister(String name) {
        YTQlog("==成功之后的name=="+name);
        Intent intent = new Intent(mContext, RegisterOneActivity.class);
        intent.putExtra("LoginName", name);
        startActivity(intent);
        mContext.finish();
    }

    @Override
    public void gotoLogin(String name) {
        Intent intent = new Intent(mContext, LoginTwoActivity.class);
        intent.putExtra("LoginName", name);
        // Forwards the caller tag so LoginTwoActivity receives the same "activity" extra this
        // screen got.
        intent.putExtra("activity", mActivity);
        startActivity(intent);
        mContext.finish();
    }

    @Override
    public void onBackPressed() {
        // Back opens MainActivity and finishes this screen rather than only popping it off the
        // stack.
        Intent intent=new Intent(this, MainActivity.class);
        startActivity(intent);
        mContext.finish();
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // Only RESULT_OK with request code 30 is handled: it is passed up as RESULT_OK and the
            // screen is left through onBackPressed, which also opens MainActivity.
            if (requestCode == 30) {
                setResult(RESULT_OK);
                onBackPressed();
            }
        }
    }

    @Override
    public void showProgress() {
        mBaseDialog.show();
    }

    @Override
    public void hideProgress() {
        YTQlog("==这里就是隐藏了吗===");
        mBaseDialog.dismiss();
    }
}
