/*
 * Presenter contract with two calls: goAddBid passes score strings, and getaddBid passes bid terms
 * as strings plus a long amount.
 */
package com.android.money.fragrant.presenter.user.release;

import com.android.money.fragrant.presenter.BasePresenter;

public interface ReleaseWriteBorrowMoneyPresenter extends BasePresenter {
    void goAddBid(long uid, String token, String amountScore, String integrity);

    void getaddBid(long uid, String token, String bidNum, String bidFactor, String bidDay, String borrowPhone, long bidAmount, String bidTitle);
}
