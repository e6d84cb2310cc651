/*
 * Sets the trade password for a phone, taking two password values alongside it.
 */
package com.android.money.fragrant.presenter.account;

import com.android.money.fragrant.presenter.BasePresenter;

/**
 * 设置交易密码
 */
public interface SetTradePwdPresenter extends BasePresenter{

    public void postSetPayPassword(String phone ,String newPassword, String password);

}
