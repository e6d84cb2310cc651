/*
 * Presenter contract extending BasePresenter with one unpaged void request taking a user id and
 * token.
 */
package com.android.money.fragrant.presenter.user.circlefriend;

import com.android.money.fragrant.presenter.BasePresenter;

public interface FriendInfoListPresenter extends BasePresenter {
    void getFriendInfoList(long uid, String token);

}
