/*
 * Adds to ProgressView a single callback that receives a CommonResult whose payload is a list of
 * FriendInfoList items.
 */
package com.android.money.fragrant.ui.view.user.circlefriend;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.user.goodfriend.FriendInfoList;
import com.android.money.fragrant.ui.view.ProgressView;

import java.util.List;

public interface DanbaoDetailsInfoListView extends ProgressView {
    void onViewDanbaoDetailsInfoList(CommonResult<List<FriendInfoList>> friendInfo);
}
