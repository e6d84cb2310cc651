/*
 * Callbacks for the first step of resetting the login password: SMS sent, code verified, account
 * lookup and ID check.
 */
package com.android.money.fragrant.ui.view.account;

import com.android.money.fragrant.ui.view.ProgressView;

public interface ForgetPwdOneView extends ProgressView {
    //发送手机验证码后的成功回调
    public void onSendSMSSuccess();

    //验证验证码是否存在/是否正确的回调
    public void onVerifyCodeSuccess();

    //验证当前用户是否有效的回调
    public void isAuthd(boolean isCurrentUserExist);

    //验证身份证号码是否正确
    public void onCheckIdCodeSuccess(String idCode);
}
