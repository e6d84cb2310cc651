/*
 * Callback contract letting a presenter report two results to a screen: a CommonResult of string
 * and a CommonResult carrying InofCrowdfunding.
 */
package com.android.money.fragrant.ui.view.user.release;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.release.InofCrowdfunding;
import com.android.money.fragrant.ui.view.ProgressView;

public interface ReleaseWriteBorrowMoneyView extends ProgressView{

    void onViewAddBid(CommonResult<String> result);
    void onViewgoAddBid(CommonResult<InofCrowdfunding> result);
}
