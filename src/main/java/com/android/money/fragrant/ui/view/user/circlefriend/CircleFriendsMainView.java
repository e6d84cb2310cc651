/*
 * Extends ProgressView with two callbacks: one delivers a CommonResult holding a list of
 * ApplyFriendList entries, and the other carries no data at all.
 */
package com.android.money.fragrant.ui.view.user.circlefriend;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.user.goodfriend.ApplyFriendList;
import com.android.money.fragrant.ui.view.ProgressView;

import java.util.List;

public interface CircleFriendsMainView extends ProgressView {
    void onViewCircleFriendsMain(CommonResult<List<ApplyFriendList>> applyFriend);
    void onViewCircleFriendsError();

}
