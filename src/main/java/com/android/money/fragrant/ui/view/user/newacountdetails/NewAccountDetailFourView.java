/*
 * Declares a ProgressView contract with one callback that receives a CommonResult wrapping a
 * single ShouyiZhanghu.
 */
package com.android.money.fragrant.ui.view.user.newacountdetails;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.user.account.ShouyiZhanghu;
import com.android.money.fragrant.ui.view.ProgressView;

public interface NewAccountDetailFourView extends ProgressView {
    void onViewinComeDetail(CommonResult<ShouyiZhanghu> inComeDetail);
}
