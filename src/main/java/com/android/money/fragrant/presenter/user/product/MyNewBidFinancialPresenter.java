/*
 * Presenter contract with one record call on a long uid plus isEnd and bidType ints, and no token.
 */
package com.android.money.fragrant.presenter.user.product;

import com.android.money.fragrant.presenter.BasePresenter;

public interface MyNewBidFinancialPresenter extends BasePresenter {
    void getwoNewBidFinancialRecorde(long uid, int isEnd, int bidType);

}
