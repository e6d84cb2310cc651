/*
 * Final trade-password recovery step, which submits the new password twice together with the
 * verification code and user id.
 */
package com.android.money.fragrant.presenter.account;

import com.android.money.fragrant.presenter.BasePresenter;

/**
 * 忘记交易密码
 */
public interface ForgetTradePwdTwoPresenter extends BasePresenter{

    void postResetPayPasswords(String phone, String newPwd, String newPwd1, String verifyCode, String user_id);

}
