/*
 * Presenter contract extending BasePresenter; its one void method takes a user id, token and a
 * name string.
 */
package com.android.money.fragrant.presenter.user.circlefriend;

import com.android.money.fragrant.presenter.BasePresenter;

public interface AddFriendPresenter extends BasePresenter {
    void getAddFriend(long uid, String token, String name);
}
