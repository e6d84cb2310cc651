/*
 * Defines a ProgressView contract with one callback that hands the implementer a CommonResult
 * carrying one GoodFriendList.
 */
package com.android.money.fragrant.ui.view.user.circlefriend;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.user.goodfriend.GoodFriendList;
import com.android.money.fragrant.ui.view.ProgressView;

public interface AddFriendView extends ProgressView {
    void onViewAddFriendView(CommonResult<GoodFriendList> goodFriend);
}
