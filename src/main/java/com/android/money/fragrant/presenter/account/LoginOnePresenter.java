/*
 * First login step, which asks whether a phone number is already registered.
 */
package com.android.money.fragrant.presenter.account;

import com.android.money.fragrant.presenter.BasePresenter;

/**
 * 登录P
 */
public interface LoginOnePresenter extends BasePresenter{

    public void getCheckNameIsRegiter(String phone);
}
