/*
 * Presenter contract with one void detail call keyed by a long uid alone, without a token.
 */
package com.android.money.fragrant.presenter.user.newacountdetails;

import com.android.money.fragrant.presenter.BasePresenter;

public interface NewAccountDetailOnePresenter extends BasePresenter {
    void crowdDetail(long uid);

}
