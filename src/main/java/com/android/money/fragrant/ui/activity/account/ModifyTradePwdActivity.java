/*
 * Lets the signed-in user change the trade password, following the same shape as the
 * login-password screen. The presenter is built around this activity as its ModifyTradePwdView.
 * The verify-code button requests an SMS using the stored account data, and submit sends the typed
 * fields. Unlike that screen, a successful change keeps the session and only returns RESULT_OK to
 * the caller before going back.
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
import com.android.money.fragrant.presenter.impl.user.settings.ModifyTradePwdPresenterWrapper;
import com.android.money.fragrant.presenter.user.settings.ModifyTradePwdPresenter;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.view.user.settings.ModifyTradePwdView;
import com.android.money.fragrant.ui.widget.CountDownButton;
import com.android.money.fragrant.util.DialogFactory;
import com.brinerex.RefreshBaseDialog;

/**
 * 修改交易密码
 */
public class ModifyTradePwdActivity extends BaseActivity
    implements ModifyTradePwdView {

  @Bind(R.id.editOldPwd) EditText mEditOldPwd;
  @Bind(R.id.editPwd) EditText mEditPwd;
  @Bind(R.id.editPwdTwo) EditText mEditPwdTwo;
  @Bind(R.id.editVerifyCode) EditText mEditVerifyCode;
  @Bind(R.id.btnPhoneVerifyCode) CountDownButton mBtnPhoneVerifyCode;
  @Bind(R.id.btnSubmit) Button mBtnSubmit;
  private ModifyTradePwdPresenter mModifyTradePwdPresenter;
  private RefreshBaseDialog mProgressDialog;

  /**
   * Here the progress dialog is created before the presenter, and both exist before the layout is
   * set.
   */
  @Override protected void beforeSetContentView() {
    mProgressDialog =
        DialogFactory.createProgressDialog(mContext, "请稍等...", false);
    mModifyTradePwdPresenter =
        getPresenter(new ModifyTradePwdPresenterWrapper(this));
  }

  @Override protected int getContentView() {
    return R.layout.activity_modify_trade_pwd;
  }

  @Override protected void afterSetContentView() {
    showBackButton();
    setTitleText("修改交易密码");
  }

  @OnClick(R.id.btnPhoneVerifyCode) void clickPhoneVerifyCode() {
    // An empty old trade password shows a toast and sends nothing. Otherwise the SMS request uses
    // the stored phone, user id and userPwd, not the typed text.
    if (TextUtils.isEmpty(mEditOldPwd.getText().toString())) {
      showToast("请输入正确的交易密码");
      return;
    }
    mModifyTradePwdPresenter.postSendResetPasswordSMS(AccountManager.userPhone,
        AccountManager.userId, AccountManager.userPwd);
  }

  @OnClick(R.id.btnSubmit) void clickSubmit() {
    // postUpdatePayPasswords takes arguments in this order: the stored id and userPwd, the three
    // typed passwords, the stored phone, then the typed code.
    mModifyTradePwdPresenter.postUpdatePayPasswords(AccountManager.userId,
        AccountManager.userPwd, mEditOldPwd.getText().toString(),
        mEditPwd.getText().toString(), mEditPwdTwo.getText().toString(),
        AccountManager.userPhone, mEditVerifyCode.getText().toString());
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // An OK result for request code 5 is forwarded as OK and closes this screen.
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
    showToast("您已成功修改交易密码");
    // The caller receives RESULT_OK and the session stays active, so no new login is required.
    setResult(RESULT_OK);
    onBackPressed();
  }

  @Override public void onCheckCodeSuccess() {
    //验证码展示并启动倒计时
    mBtnPhoneVerifyCode.startCountDown(60);
    mModifyTradePwdPresenter.postSendResetPasswordSMS(AccountManager.userPhone,
        AccountManager.userId, AccountManager.userPwd);
  }

  @Override public void onSendSMSSuccess(String temp) {
    //验证码展示并启动倒计时
    mBtnPhoneVerifyCode.startCountDown(60);
  }

  @Override public void onSendSMSFail(String temp) {
    // The presenter's failure text is shown unchanged.
    showToast(temp);
  }

}
