/*
 * Presenter contract with one void call that takes only a long uid and no token.
 */
package com.android.money.fragrant.presenter.user.newacountdetails;

import com.android.money.fragrant.presenter.BasePresenter;

public interface NewAccountDetailFourPresenter extends BasePresenter {
    void getinComeDetail(long uid);
}
