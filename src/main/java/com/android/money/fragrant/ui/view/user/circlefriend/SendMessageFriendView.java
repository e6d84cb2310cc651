/*
 * Extends ProgressView with one callback whose argument is a CommonResult carrying a single
 * GoodFriendList payload.
 */
package com.android.money.fragrant.ui.view.user.circlefriend;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.user.goodfriend.GoodFriendList;
import com.android.money.fragrant.ui.view.ProgressView;

public interface SendMessageFriendView extends ProgressView {
    void onViewAddFriendView(CommonResult<GoodFriendList> goodFriend);
}
