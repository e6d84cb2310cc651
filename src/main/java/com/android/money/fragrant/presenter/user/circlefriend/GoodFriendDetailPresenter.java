/*
 * Presenter contract with an add call by friend id and a send call carrying name, account, phone,
 * friend id and message id.
 */
package com.android.money.fragrant.presenter.user.circlefriend;

import com.android.money.fragrant.presenter.BasePresenter;

public interface GoodFriendDetailPresenter extends BasePresenter {
    void getAddFriend(long uid, String token, long friendId);

    void getSendMessageFriend(long uid, String token, String friendName, String friendAccount, String friendPhone, long friendId, long userFriendMessageId);
}
