/*
 * Declares a ProgressView contract with a single callback receiving a CommonResult that wraps one
 * GoodFriendList.
 */
package com.android.money.fragrant.ui.view.user.circlefriend;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.user.goodfriend.GoodFriendList;
import com.android.money.fragrant.ui.view.ProgressView;

public interface HandleAddFriendView extends ProgressView {
    void onViewHandlerAddFriendView(CommonResult<GoodFriendList> goodFriend);
}
