/*
 * Presenter contract whose one method takes the same seven parameters as getSendMessageFriend in
 * DanbaoInfoListPresenter.
 */
package com.android.money.fragrant.presenter.user.circlefriend;

import com.android.money.fragrant.presenter.BasePresenter;

public interface SendMessageFriendPresenter extends BasePresenter {
    void getAddFriend(long uid, String token, String extraName, String idCode, String phoneNum, long friendId, long userFriendMessageId);
}
