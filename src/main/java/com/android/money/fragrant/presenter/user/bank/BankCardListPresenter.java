/*
 * Presenter contract that loads a user's bank card list one page at a time.
 */
package com.android.money.fragrant.presenter.user.bank;

import com.android.money.fragrant.presenter.BasePresenter;

public interface BankCardListPresenter extends BasePresenter {
    void getUserBankList(String mUid, String token, int mPageIndex);
}
