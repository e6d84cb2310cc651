/*
 * Presenter contract with one void detail call that takes only a long uid and no token.
 */
package com.android.money.fragrant.presenter.user.newacountdetails;

import com.android.money.fragrant.presenter.BasePresenter;

public interface NewAccountDetailThreePresenter extends BasePresenter {
    void getcommunityDetail(long uid);
}
