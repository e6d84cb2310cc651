/*
 * Presenter contract for withdrawals: a paged bank card list, a withdraw count, the withdrawable
 * amount for a bank, a withdraw post with a String amount, and a charge-count post.
 */
package com.android.money.fragrant.presenter.user;

import com.android.money.fragrant.presenter.BasePresenter;

public interface WithdrawPresenter extends BasePresenter {
    void getUserBankList(String mUid, String token, int pageIndex);

    void getCountWithdraw(String mUid, String token);

    void getCanWithdraw(String mUid, String token, String mBank);

    void postToWithdraw(String userId, String token , String bankCardId , String amt);

    void postCountCharge(String userId, String token , String time , String paySendNo);
}
