/*
 * Presenter contract extending BasePresenter; its one void method takes a user id, token and
 * numeric friend id.
 */
package com.android.money.fragrant.presenter.user.circlefriend;

import com.android.money.fragrant.presenter.BasePresenter;

public interface AddFriendApplyPresenter extends BasePresenter {
    void getAddFriend(long uid, String token, long friendId);
}
