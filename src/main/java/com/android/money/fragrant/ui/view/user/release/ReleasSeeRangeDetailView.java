/*
 * Callback contract a presenter uses to deliver three server results to a screen, each wrapped in
 * CommonResult: a submit outcome as a string, a list of GoodFriendList entries, and an
 * ImageTransfer.
 */
package com.android.money.fragrant.ui.view.user.release;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.release.ImageTransfer;
import com.android.money.fragrant.data.model.user.goodfriend.GoodFriendList;
import com.android.money.fragrant.ui.view.ProgressView;

import java.util.List;

public interface ReleasSeeRangeDetailView extends ProgressView{

    void onviewSubmit(CommonResult<String> result);
    void onViewGoodFriendsList(CommonResult<List<GoodFriendList>> result);
    void onviewAllMan(CommonResult<ImageTransfer> result);
}
