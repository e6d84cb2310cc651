/*
 * Same callback shape as the login-password view: SMS send outcome with the mobile number,
 * code-check success and modification success.
 */
package com.android.money.fragrant.ui.view.user.settings;

import com.android.money.fragrant.ui.view.ProgressView;

/**
 * 修改交易密码
 */

public interface ModifyTradePwdView extends ProgressView{

    void onSendSMSSuccess(String mobile);
    void onSendSMSFail(String mobile);
    void onCheckCodeSuccess();
    void onModifySuccess();

}
