/*
 * Declares a view contract that adds to ProgressView one callback receiving a CommonResult
 * wrapping a single GoodFriendList.
 */
package com.android.money.fragrant.ui.view.user.circlefriend;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.user.goodfriend.GoodFriendList;
import com.android.money.fragrant.ui.view.ProgressView;

public interface AddFriendApplyView extends ProgressView {
    void onViewAddFriendView(CommonResult<GoodFriendList> goodFriend);
}
