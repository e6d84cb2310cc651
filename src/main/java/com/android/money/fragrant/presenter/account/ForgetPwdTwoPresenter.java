/*
 * Second step of login-password recovery, which submits a new password, entered twice, for a phone
 * number.
 */
package com.android.money.fragrant.presenter.account;

import com.android.money.fragrant.presenter.BasePresenter;

/**
 * 忘记登录密码
 */
public interface ForgetPwdTwoPresenter extends BasePresenter{

    public void postResetPasswords(String phone, String newPwd, String newPwd1);
}
