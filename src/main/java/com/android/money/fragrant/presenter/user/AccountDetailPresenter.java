/*
 * Presenter contract that loads a user's account money details from a user id and token.
 */
package com.android.money.fragrant.presenter.user;

import com.android.money.fragrant.presenter.BasePresenter;

public interface AccountDetailPresenter extends BasePresenter{
    void getAccountMoneyDetail(String userId, String token);
}
