/*
 * Requests for the first step of recovering a login password: checking whether a phone's account
 * is real-name verified, sending a reset SMS, and checking the entered codes.
 */
package com.android.money.fragrant.presenter.account;

import com.android.money.fragrant.presenter.BasePresenter;

/**
 * 忘记登录密码
 */
public interface ForgetPwdOnePresenter extends BasePresenter{

    void postResetPassword(String phone, String code);

    void getCheckUserIsAuther(String phone);

    void postSendResetPasswordSMS(String phone);

    void postCheckIdCode(String code, String phone, String user_id);

    void postCheckNoIdCode(String phone, String user_id);

}
