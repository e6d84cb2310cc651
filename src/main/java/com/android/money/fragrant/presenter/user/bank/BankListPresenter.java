/*
 * Presenter contract that loads the bank list for a user id and token.
 */
package com.android.money.fragrant.presenter.user.bank;

import com.android.money.fragrant.presenter.BasePresenter;

public interface BankListPresenter extends BasePresenter{
    void getBankList(String mUid, String token);
}
