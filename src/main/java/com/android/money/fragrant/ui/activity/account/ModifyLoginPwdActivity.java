/*
 * Lets the signed-in user change the login password through a presenter built around this activity
 * as its ModifyLoginPwdView. BaseActivity's hooks create the presenter and progress dialog before
 * the layout is set, then show the back button and title. The verify-code button asks the
 * presenter to send an SMS, and submit passes the typed fields on. Results come back through the
 * view callbacks: progress show and hide, a 60-step countdown on SMS success, a toast on failure,
 * and a logout with a return to MainActivity on success.
 */
package com.android.money.fragrant.ui.activity.account;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.local.PreferencesHelper;
import com.android.money.fragrant.presenter.impl.user.settings.ModifyLoginPwdPresenterWrapper;
import com.android.money.fragrant.presenter.user.settings.ModifyLoginPwdPresenter;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.activity.common.MainActivity;
import com.android.money.fragrant.ui.view.user.settings.ModifyLoginPwdView;
import com.android.money.fragrant.ui.widget.CountDownButton;
import com.android.money.fragrant.util.DialogFactory;
import com.brinerex.RefreshBaseDialog;

/**
 * 修改登录密码
 */
public class ModifyLoginPwdActivity extends BaseActivity implements ModifyLoginPwdView {

    @Bind(R.id.editOldPwd) EditText mEditOldPwd;
    @Bind(R.id.editPwd) EditText mEditPwd;
    @Bind(R.id.editPwdTwo) EditText mEditPwdTwo;
    @Bind(R.id.editVerifyCode) EditText mEditVerifyCode;
    @Bind(R.id.btnPhoneVerifyCode) CountDownButton mBtnPhoneVerifyCode;
    @Bind(R.id.btnSubmit) Button mBtnSubmit;
    private ModifyLoginPwdPresenter mModifyLoginPwdPresenter;
    private RefreshBaseDialog mProgressDialog;

    /**
     * This runs before the layout exists, so the presenter and dialog are ready before any click
     * or callback can reach them.
     */
    @Override protected void beforeSetContentView() {
        mModifyLoginPwdPresenter = getPresenter(new ModifyLoginPwdPresenterWrapper(this));
        mProgressDialog =
                DialogFactory.createProgressDialog(mContext, "请稍等...", false);
    }

    @Override protected int getContentView() {
        return R.layout.activity_modify_login_pwd;
    }

    @Override protected void afterSetContentView() {
        showBackButton();
        setTitleText("修改登录密码");
    }

    @OnClick(R.id.btnPhoneVerifyCode)
    void clickPhoneVerifyCode() {
        // The old-password field is checked only for emptiness, and an empty field shows a toast
        // and sends nothing. The SMS request then uses the stored phone, user id and userPwd from
        // AccountManager, not the typed text.
        if (TextUtils.isEmpty(mEditOldPwd.getText().toString())) {
            showToast("请输入正确的登陆密码");
            return;
        }
        mModifyLoginPwdPresenter.postSendResetPasswordSMS(AccountManager.userPhone, AccountManager.userId, AccountManager.userPwd);
    }

    @OnClick(R.id.btnSubmit)
    void clickSubmit() {
        // No field is checked locally. The typed old password, new password, repeated password and
        // code go to the presenter. They sit between the stored user id and userPwd and the stored
        // phone.
        mModifyLoginPwdPresenter.postUpdatePasswords(AccountManager.userId, AccountManager.userPwd, mEditOldPwd.getText().toString(),
                mEditPwd.getText().toString(), mEditPwdTwo.getText().toString(), AccountManager.userPhone, mEditVerifyCode.getText().toString());
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result for request code 5 is passed back as OK and closes this screen, and any
        // other result is ignored.
        if (resultCode == RESULT_OK && requestCode == 5) {
            setResult(RESULT_OK);
            onBackPressed();
        }
    }

    @Override public void showProgress() {
        mProgressDialog.show();
    }

    @Override public void hideProgress() {
        mProgressDialog.dismiss();
    }

    @Override public void onModifySuccess() {
        showToast("密码修改成功，请重新登陆！");
        // After a successful change, the session is cleared and the isGotoLogin flag is stored.
        // MainActivity then starts with NEW_TASK and CLEAR_TOP, which removes any activities above
        // an existing MainActivity in its task. Finally this screen finishes.
        AccountManager.quit(mContext);
        PreferencesHelper.putBoolean(mContext, "isGotoLogin", true);
        Intent intent = new Intent(mContext, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override public void onCheckCodeSuccess() {
        //验证码展示并启动倒计时
        mBtnPhoneVerifyCode.startCountDown(60);
        // The countdown from 60 starts before the SMS is requested again. onSendSMSSuccess starts
        // the same countdown when that request succeeds.
        mModifyLoginPwdPresenter.postSendResetPasswordSMS(AccountManager.userPhone, AccountManager.userId, AccountManager.userPwd);
    }

    @Override public void onSendSMSSuccess(String temp) {
        //验证码展示并启动倒计时
        mBtnPhoneVerifyCode.startCountDown(60);
    }

    @Override public void onSendSMSFail(String temp) {
        showToast(temp);
    }
}
