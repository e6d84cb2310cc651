/*
 * Extends ProgressView with two result callbacks, each taking a CommonResult: one carries a list
 * of DanbaoInfoList entries, and the other a single GoodFriendList.
 */
package com.android.money.fragrant.ui.view.user.circlefriend;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.user.goodfriend.DanbaoInfoList;
import com.android.money.fragrant.data.model.user.goodfriend.GoodFriendList;
import com.android.money.fragrant.ui.view.ProgressView;

import java.util.List;

public interface DanbaoInfoListView extends ProgressView {
    void onViewFriendInfoList(CommonResult<List<DanbaoInfoList>> friendInfo);
    void onViewAddFriendView(CommonResult<GoodFriendList> goodFriend);
}
