/*
 * Presenter contract for three paged per-user lists (current grants, historical grants and
 * rewards), each keyed by a long user id and a page index.
 */
package com.android.money.fragrant.presenter.product.interbanklendingproduct;

import com.android.money.fragrant.presenter.BasePresenter;

public interface GrantCreditRewardListPresenter extends BasePresenter {
    void getGrantCreditList(long userId,int pageIndex);
    void getHistoryGrantCreditList(long userId,int pageIndex);
    void getRewardList(long userId,int pageIndex);
}
