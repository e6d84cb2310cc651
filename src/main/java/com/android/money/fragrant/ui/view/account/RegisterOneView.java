package com.android.money.fragrant.ui.view.account;

import com.android.money.fragrant.ui.view.ErrorAndProgressView;

/**
 * Class Name:RegisterOneView
 */
public interface RegisterOneView extends ErrorAndProgressView {

    //验证码发送成功回调
    public void onSendSMSSuccess();

}
