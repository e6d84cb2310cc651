/*
 * Presenter contract with a paged list call and a send call that carries name, id code, phone,
 * friend id and message id.
 */
package com.android.money.fragrant.presenter.user.circlefriend;

import com.android.money.fragrant.presenter.BasePresenter;

public interface DanbaoInfoListPresenter extends BasePresenter {
    void getFriendInfoList(long uid, String token, int page);

    void getSendMessageFriend(long uid, String token, String extraName, String idCode, String phoneNum, long friendId, long userFriendMessageId);
}
