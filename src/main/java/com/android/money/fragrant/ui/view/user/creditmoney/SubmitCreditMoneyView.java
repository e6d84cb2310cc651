/*
 * Adds to ProgressView one callback whose CommonResult payload is typed only as Object.
 */
package com.android.money.fragrant.ui.view.user.creditmoney;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.ui.view.ProgressView;

public interface SubmitCreditMoneyView extends ProgressView {
    void onViewsubmitApply(CommonResult<Object> submitApply);
}
