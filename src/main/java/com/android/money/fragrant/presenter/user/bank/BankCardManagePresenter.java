/*
 * Adds main-card and delete posts to the paged bank card list contract, each taking a user id,
 * token and mobile.
 */
package com.android.money.fragrant.presenter.user.bank;

public interface BankCardManagePresenter extends BankCardListPresenter {
    void postMainBank(String mUid, String token, String mobile);

    void postDelete(String mUid, String token, String mobile);
}
