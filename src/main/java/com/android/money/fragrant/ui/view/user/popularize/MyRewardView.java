/*
 * Adds to ProgressView two callbacks receiving plain, unwrapped values: a MyReward and a
 * MyRewardList.
 */
package com.android.money.fragrant.ui.view.user.popularize;

import com.android.money.fragrant.data.model.user.MyReward;
import com.android.money.fragrant.data.model.user.MyRewardList;
import com.android.money.fragrant.ui.view.ProgressView;

public interface MyRewardView extends ProgressView {
    void onGetMyReward(MyReward myReward);

    void onGetMyRewardList(MyRewardList myRewardDetail);
}
