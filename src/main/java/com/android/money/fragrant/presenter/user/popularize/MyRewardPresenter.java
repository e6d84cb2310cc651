/*
 * Presenter contract pairing a reward summary call with a list call filtered by the ints
 * advancePayType and isDefault.
 */
package com.android.money.fragrant.presenter.user.popularize;

import com.android.money.fragrant.presenter.BasePresenter;

public interface MyRewardPresenter extends BasePresenter {
    void getMyReward(String uid, String token);

    void getMyRewardList(String uid, String token, int advancePayType, int isDefault);
}
