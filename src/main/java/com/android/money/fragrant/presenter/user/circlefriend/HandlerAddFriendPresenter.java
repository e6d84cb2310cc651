/*
 * Presenter contract with one void call passing an apply id and a status string along with user id
 * and token.
 */
package com.android.money.fragrant.presenter.user.circlefriend;

import com.android.money.fragrant.presenter.BasePresenter;

public interface HandlerAddFriendPresenter extends BasePresenter {
    void getHandlerAddFriend(long uid, String token, long userApplyId, String status);
}
