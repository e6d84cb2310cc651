/*
 * Extends ProgressView with two callbacks, each receiving a CommonResult: one wraps a
 * CreditMoneyMain, and the other wraps an ApplyRangMoney.
 */
package com.android.money.fragrant.ui.view.user.creditmoney;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.user.creditmoney.ApplyRangMoney;
import com.android.money.fragrant.data.model.user.creditmoney.CreditMoneyMain;
import com.android.money.fragrant.ui.view.ProgressView;

public interface MainCreditMoneyView extends ProgressView {
    void onViewGrantCreditMoneyMain(CommonResult<CreditMoneyMain> creditMoneyMain);
    void onViewapplyFixTemporaryMoney(CommonResult<ApplyRangMoney> applyRangMoney);
}
