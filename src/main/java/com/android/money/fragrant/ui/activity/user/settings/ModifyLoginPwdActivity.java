/*
 * Changes the login password after SMS verification. beforeSetContentView creates the presenter
 * and a progress dialog, which showProgress and hideProgress toggle. The verify-code button asks
 * the presenter for an SMS once the old-password field is non-empty, and onSendSMSSuccess starts a
 * 60-second countdown on that button. Submit hands every input to the presenter without local
 * checks. On success, the account is logged out, a preference flag is stored, and MainActivity is
 * started with the back stack cleared above it.
 */
package com.android.money.fragrant.ui.activity.user.settings;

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

public class ModifyLoginPwdActivity extends BaseActivity implements ModifyLoginPwdView {

    @Bind(R.id.editOldPwd)      EditText             mEditOldPwd;
    @Bind(R.id.editPwd)         EditText             mEditPwd;
    @Bind(R.id.editPwdTwo)      EditText             mEditPwdTwo;
    @Bind(R.id.editVerifyCode)  EditText             mEditVerifyCode;
    @Bind(R.id.btnPhoneVerifyCode)
    CountDownButton mBtnPhoneVerifyCode;
    @Bind(R.id.btnSubmit) Button mBtnSubmit;
    /**
     * Created in beforeSetContentView, so showProgress and hideProgress need that hook to have run
     * first.
     */
    private RefreshBaseDialog   mProgressDialog;
    private ModifyLoginPwdPresenter   mModifyLoginPwdPresenter;

    @Override
    protected void beforeSetContentView() {
        mModifyLoginPwdPresenter = getPresenter(new ModifyLoginPwdPresenterWrapper(this));
        mProgressDialog = DialogFactory.createProgressDialog(mContext,"请稍等...",false);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_modify_login_pwd;
    }

    @Override
    protected void afterSetContentView() {
        showBackButton();
        setTitleText("修改登录密码");
    }

    @OnClick(R.id.btnPhoneVerifyCode) void clickPhoneVerifyCode(){
        // Only emptiness is checked. A value of "   " passes, and nothing is compared against the
        // stored password.
        if(TextUtils.isEmpty(mEditOldPwd.getText().toString())){
            showToast("请输入正确的登陆密码");
            return;
        }
        // 调短信验证接口
        mModifyLoginPwdPresenter.postSendResetPasswordSMS(AccountManager.userPhone,
                AccountManager.userId,AccountManager.userPwd);
    }

    @OnClick(R.id.btnSubmit) void clickSubmit(){
        // Passes the old password, the new password twice, the phone and the code unchanged. Any
        // match or format check is left to the presenter.
        mModifyLoginPwdPresenter.postUpdatePasswords(AccountManager.userId,AccountManager.userPwd,
                mEditOldPwd.getText().toString(),mEditPwd.getText().toString(),mEditPwdTwo.getText().toString(),
                AccountManager.userPhone,mEditVerifyCode.getText().toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When a screen started with request code 5 returns RESULT_OK, this screen reports
        // RESULT_OK and closes as well.
        if(resultCode== RESULT_OK && requestCode == 5){
            setResult(RESULT_OK);
            this.onBackPressed();
        }
    }

    @Override
    public void showProgress() {
        // The dialog is created once and reused, so repeated show and dismiss calls act on the
        // same instance.
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    @Override
    public void onModifySuccess() {
        // Shows the toast before leaving, so the message is still visible after the screen
        // changes.
        showToast("密码修改成功，请重新登陆！");
        // Logs out through AccountManager before restarting, so the old session is not reused.
        AccountManager.quit(mContext);
        PreferencesHelper.putBoolean(mContext, "isGotoLogin", true); // 跳转至登录页面
        Intent intent = new Intent(mContext,MainActivity.class);
        // With CLEAR_TOP, an existing MainActivity in the task has the activities above it
        // finished. NEW_TASK allows the start from this context, and finish() below removes this
        // screen in any case.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCheckCodeSuccess() {
        // Starts the 60-second countdown and then requests the SMS again. A successful send calls
        // onSendSMSSuccess, which restarts the countdown at 60.
        mBtnPhoneVerifyCode.startCountDown(60);
        // 调短信验证接口
        mModifyLoginPwdPresenter.postSendResetPasswordSMS(AccountManager.userPhone,
                AccountManager.userId,AccountManager.userPwd);
    }

    /**********************************短信验证方法***************************************/
    @Override
    public void onSendSMSSuccess(String temp) {
        // The countdown starts only after a confirmed send, so a failed send leaves the button
        // ready to tap again.
        mBtnPhoneVerifyCode.startCountDown(60);
    }

    @Override
    public void onSendSMSFail(String temp) {
        // Shows the text from the failure callback unchanged.
        showToast(temp);
    }

}
