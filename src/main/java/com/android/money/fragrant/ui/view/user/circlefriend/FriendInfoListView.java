/*
 * Declares a ProgressView contract with one callback whose CommonResult argument wraps a list of
 * FriendInfoList entries.
 */
package com.android.money.fragrant.ui.view.user.circlefriend;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.user.goodfriend.FriendInfoList;
import com.android.money.fragrant.ui.view.ProgressView;

import java.util.List;

public interface FriendInfoListView extends ProgressView {
    void onViewFriendInfoList(CommonResult<List<FriendInfoList>> friendInfo);
}
