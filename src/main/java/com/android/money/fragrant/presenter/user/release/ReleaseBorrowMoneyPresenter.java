/*
 * Presenter contract: the account lookup takes a String uid; the borrow call takes a long uid and
 * a score string.
 */
package com.android.money.fragrant.presenter.user.release;

import com.android.money.fragrant.presenter.BasePresenter;

public interface ReleaseBorrowMoneyPresenter extends BasePresenter {
    void getAccountInfo(String uid, String token);

    void getBorrowfund(long uid, String token, String integrityScore);
}
