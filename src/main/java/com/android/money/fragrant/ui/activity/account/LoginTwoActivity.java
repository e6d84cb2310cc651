/*
 * Second step of sign-in: takes the password for the name passed in as "LoginName", hands both to
 * the presenter, and on success stores the account and opens MainActivity. beforeSetContentView
 * builds the progress dialog and reads the extras, so clicks and presenter callbacks find them
 * ready. The presenter drives the screen through LoginTwoView: it shows and hides progress around
 * the request, writes errors to the label, and calls onLoginSuccess when login succeeds. The
 * forgot-password link opens the reset flow with the same name without finishing this screen.
 */
package com.android.money.fragrant.ui.activity.account;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.presenter.impl.account.LoginTwoPresenterWrapper;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.activity.common.MainActivity;
import com.android.money.fragrant.ui.view.account.LoginTwoView;
import com.android.money.fragrant.util.DialogFactory;
import com.brinerex.RefreshBaseDialog;

public class LoginTwoActivity extends BaseActivity implements LoginTwoView {
    @Bind(R.id.editPwd)
    EditText mEditPwd;
    @Bind(R.id.tvError)
    TextView mTvError;
    @Bind(R.id.btnForgetPwd)
    TextView mBtnForgetPwd;
    @Bind(R.id.btnSubmit)
    Button mBtnSubmit;

    private LoginTwoPresenterWrapper mLoginTwoPresenterWrapper;
    private String mLoginName;
    /**
     * Caller tag received from LoginOneActivity; it is stored here but never read again in this
     * class.
     */
    private String mActivity;

    RefreshBaseDialog progressDialog;
    @Override
    protected void beforeSetContentView() {
        progressDialog = DialogFactory.createProgressDialog(mContext, "请稍等...", false);

        mLoginName = requestIntent.getStringExtra("LoginName");
        mLoginTwoPresenterWrapper = getPresenter(new LoginTwoPresenterWrapper(this));
        mActivity = requestIntent.getStringExtra("activity");
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_login_two;
    }

    @Override
    protected void afterSetContentView() {

    }

    @OnClick(R.id.btnSubmit)
    void clickSubmit() {
        String pwd = mEditPwd.getText().toString();
        // mLoginName comes from the intent and is null if the extra was missing; the password is
        // sent exactly as typed.
        mLoginTwoPresenterWrapper.postLogin(mLoginName, pwd);
    }

    @OnClick(R.id.btnForgetPwd)
    void clickForgetPwd() {
        Intent intent = new Intent(mContext, ForgetPwdOneActivity.class);
        intent.putExtra("LoginName", mLoginName);
        startActivity(intent);
    }

    @Override
    public void showErrorMessage(String msg) {
        mTvError.setText(msg);
    }

    @Override
    public void showProgress() {
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void onLoginSuccess(String userName, String userId, String password, String uuid) {
        YTQlog("===账户id=="+userId);
        // Saves the name, id and password before leaving; the uuid argument is not stored here.
        AccountManager.saveAccountInfo(mContext, userName, userId, password);
        Intent intent=new Intent(mContext,MainActivity.class);
        startActivity(intent);
        mContext.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
