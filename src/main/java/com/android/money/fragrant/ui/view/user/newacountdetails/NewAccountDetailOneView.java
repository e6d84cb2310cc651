/*
 * Adds to ProgressView a single callback whose argument is a CommonResult carrying one
 * DanbaoModel.
 */
package com.android.money.fragrant.ui.view.user.newacountdetails;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.user.account.DanbaoModel;
import com.android.money.fragrant.ui.view.ProgressView;

public interface NewAccountDetailOneView extends ProgressView {
    void onViewcrowdDetail(CommonResult<DanbaoModel> crowdDetail);
}
