/*
 * Presenter contract; setBidSee takes bidId before token, so its argument order differs from
 * getGoodFriendsList.
 */
package com.android.money.fragrant.presenter.user.release;

import com.android.money.fragrant.presenter.BasePresenter;

public interface ReleaseSeeRangePresenter extends BasePresenter {
    void setBidSee(long uid, String bidId, String token, String signId, String cardId);

    void getGoodFriendsList(long uid, String token);
}
