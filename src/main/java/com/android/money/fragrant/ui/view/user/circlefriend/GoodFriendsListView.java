/*
 * Adds to ProgressView one callback that is handed a CommonResult whose payload is a list of
 * GoodFriendList entries.
 */
package com.android.money.fragrant.ui.view.user.circlefriend;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.user.goodfriend.GoodFriendList;
import com.android.money.fragrant.ui.view.ProgressView;

import java.util.List;

public interface GoodFriendsListView extends ProgressView {
    void onViewGoodFriendsList(CommonResult<List<GoodFriendList>> goodFriend);

}
