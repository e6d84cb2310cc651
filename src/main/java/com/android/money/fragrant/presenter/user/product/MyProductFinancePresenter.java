/*
 * Presenter contract with one list call on a String uid and token, filtered by the ints isEnd and
 * bidType.
 */
package com.android.money.fragrant.presenter.user.product;

import com.android.money.fragrant.presenter.BasePresenter;

public interface MyProductFinancePresenter extends BasePresenter {
    void getBidInvestList(String uid, String token, int isEnd, int bidType);
}
