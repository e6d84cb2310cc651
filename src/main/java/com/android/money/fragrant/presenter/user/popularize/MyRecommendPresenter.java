/*
 * Presenter contract with a recommend lookup and a detail call that adds two int filters,
 * advancePayType and isDefault.
 */
package com.android.money.fragrant.presenter.user.popularize;

import com.android.money.fragrant.presenter.BasePresenter;

public interface MyRecommendPresenter extends BasePresenter {
    void getRecommend(String uid, String token);

    void getTuiGuangDetail(String uid, String token, int advancePayType, int isDefault);
}
