/*
 * Callbacks for the first step of resetting the trade password: SMS sending, code and ID checks
 * and account lookup.
 */
package com.android.money.fragrant.ui.view.account;

import com.android.money.fragrant.ui.view.ProgressView;

public interface ForgetTradePwdOneView extends ProgressView {
    //手机验证码发送回调
    public void onSendSMSSuccess();

    //验证码验证回调
    public void onVerifyCodeSuccess();

    //身份证验证回调
    public void onCheckIdCodeSuccess();

    //查询手机号是否在当前app存在的回调
    public void isAuthd(boolean isCurrentUserExit);
}
