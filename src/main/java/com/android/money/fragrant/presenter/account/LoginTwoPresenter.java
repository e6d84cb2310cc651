/*
 * Second login step, which sends the phone number and password for sign-in.
 */
package com.android.money.fragrant.presenter.account;

import com.android.money.fragrant.presenter.BasePresenter;

/**
 * 登录P
 */
public interface LoginTwoPresenter extends BasePresenter{

    public void postLogin(String phone, String password);

}
