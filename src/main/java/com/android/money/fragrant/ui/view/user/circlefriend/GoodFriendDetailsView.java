/*
 * Extends ProgressView with two callbacks that share one payload type, a CommonResult wrapping a
 * GoodFriendList, so implementers tell the results apart by method.
 */
package com.android.money.fragrant.ui.view.user.circlefriend;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.user.goodfriend.GoodFriendList;
import com.android.money.fragrant.ui.view.ProgressView;

public interface GoodFriendDetailsView extends ProgressView {
    void onViewFriendDetailView(CommonResult<GoodFriendList> goodFriend);
     void onViewSendMessageFriendView(CommonResult<GoodFriendList> goodFriend);
}
