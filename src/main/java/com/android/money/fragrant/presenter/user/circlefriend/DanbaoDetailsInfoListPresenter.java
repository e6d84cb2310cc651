/*
 * Presenter contract extending BasePresenter for one paged void request scoped to a single friend
 * id.
 */
package com.android.money.fragrant.presenter.user.circlefriend;

import com.android.money.fragrant.presenter.BasePresenter;

public interface DanbaoDetailsInfoListPresenter extends BasePresenter {
    void getfriendMessageList(long uid, String token, long friendId, int page);
}
