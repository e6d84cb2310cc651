/*
 * Presenter contract extending BasePresenter with one void list request taking a user id and
 * token.
 */
package com.android.money.fragrant.presenter.user.circlefriend;

import com.android.money.fragrant.presenter.BasePresenter;

public interface GoodFriendsListPresenter extends BasePresenter {

    void getGoodFriendsList(long uid, String token);

}
