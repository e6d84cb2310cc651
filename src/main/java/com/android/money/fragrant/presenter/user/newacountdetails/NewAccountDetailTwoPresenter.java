/*
 * Presenter contract with one void detail call keyed only by a long uid, without a token.
 */
package com.android.money.fragrant.presenter.user.newacountdetails;

import com.android.money.fragrant.presenter.BasePresenter;

public interface NewAccountDetailTwoPresenter extends BasePresenter {
    void getloanDetail(long uid);
}
