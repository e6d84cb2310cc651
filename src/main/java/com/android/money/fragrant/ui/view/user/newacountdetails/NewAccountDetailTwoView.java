/*
 * Declares a ProgressView contract with one callback receiving a CommonResult that wraps a
 * JiekuanZhangHu.
 */
package com.android.money.fragrant.ui.view.user.newacountdetails;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.user.account.JiekuanZhangHu;
import com.android.money.fragrant.ui.view.ProgressView;

public interface NewAccountDetailTwoView extends ProgressView {
   void onViewloanDetail(CommonResult<JiekuanZhangHu> jiekuanZhangHu);
}
