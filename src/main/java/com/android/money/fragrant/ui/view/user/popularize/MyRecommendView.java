/*
 * Extends ProgressView with two callbacks that take their values directly, not in a CommonResult:
 * a MyRecommend and a TuiGuangDetail.
 */
package com.android.money.fragrant.ui.view.user.popularize;

import com.android.money.fragrant.data.model.user.MyRecommend;
import com.android.money.fragrant.data.model.user.TuiGuangDetail;
import com.android.money.fragrant.ui.view.ProgressView;

public interface MyRecommendView extends ProgressView {
    void onGetRecommend(MyRecommend myRecommend);

    void onGetTuiGuangDetail(TuiGuangDetail tuiGuangDetail);

}
