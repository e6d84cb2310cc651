/*
 * Presenter contract extending BasePresenter with one void request keyed only by user id and
 * token.
 */
package com.android.money.fragrant.presenter.user.circlefriend;

import com.android.money.fragrant.presenter.BasePresenter;

public interface CircleFriendsMainPresenter extends BasePresenter {
    void getCircldeFriendsMain(long uid, String token);

}
