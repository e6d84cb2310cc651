/*
 * Second step of login-password recovery. It reads the login name passed by step one, sends it
 * with both new-password entries to the presenter on submit, and shows a blocking progress dialog
 * while the presenter works. On onResetSuccess it opens the success screen and closes itself.
 */
package com.android.money.fragrant.ui.activity.account;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.presenter.account.ForgetPwdTwoPresenter;
import com.android.money.fragrant.presenter.impl.account.ForgetPwdTwoPresenterWrapper;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.view.account.ForgetPwdTwoView;
import com.android.money.fragrant.util.DialogFactory;
import com.brinerex.RefreshBaseDialog;

public class ForgetPwdTwoActivity extends BaseActivity implements ForgetPwdTwoView {

    @Bind(R.id.editPwdOne)
    EditText mEditPwdOne;
    @Bind(R.id.editPwdTwo)
    EditText mEditPwdTwo;
    @Bind(R.id.btnSubmit)
    Button mBtnSubmit;
    ForgetPwdTwoPresenter mForgetPwdTwoPresenter;
    RefreshBaseDialog progressDialog;
    private String mLoginName;

    @Override
    protected void beforeSetContentView() {
        // The presenter is created before the layout is set, as the other recovery screens do.
        mForgetPwdTwoPresenter = getPresenter(new ForgetPwdTwoPresenterWrapper(this));
        progressDialog = DialogFactory.createProgressDialog(mContext, "请稍等...", false);
        // This value is the phone that ForgetPwdOneActivity put in the LoginName extra.
        mLoginName = requestIntent.getStringExtra("LoginName");
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_forget_pwd_two;
    }

    @Override
    protected void afterSetContentView() {
        showBackButton();
        setTitleText("找回登录密码");
    }

    @OnClick(R.id.btnSubmit)
    void clickSubmit() {
        // Both entries are passed as typed. No length or match check is made in this activity.
        mForgetPwdTwoPresenter.postResetPasswords(mLoginName, mEditPwdOne.getText().toString(), mEditPwdTwo.getText().toString());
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
    public void onResetSuccess() {
        // The success screen is started before this one closes, so Back from it skips this form.
        startActivity(new Intent(mContext, ForgetPwdSuccessActivity.class));
        onBackPressed();
    }
}
