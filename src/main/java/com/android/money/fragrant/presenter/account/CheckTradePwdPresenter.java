/*
 * Contract for sending a user's login and trade passwords to the server for checking.
 */
package com.android.money.fragrant.presenter.account;

import com.android.money.fragrant.presenter.BasePresenter;

/**
 * 校验交易密码
 */
public interface CheckTradePwdPresenter extends BasePresenter {

    public void postCheckPassword(String userId, String password, String tradePwd);

}
