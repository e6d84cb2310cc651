/*
 * First step of recovering a trade password: it checks the account's real-name status, sends the
 * reset SMS and verifies the entered codes for a phone.
 */
package com.android.money.fragrant.presenter.account;

import com.android.money.fragrant.presenter.BasePresenter;

/**
 * 忘记交易密码
 */
public interface ForgetTradePwdOnePresenter extends BasePresenter{

    void getCheckUserIsAuther(String phone);

    void postResetPassword(String code, String phone);

    void postSendResetPasswordSMS(String phone, String user_id , String Code);

    void postCheckIdCode(String code, String phone, String user_id);

}
