/*
 * Declares three refresh callbacks, one each for TradeDetail, RechargeRecord and WithdrawRecord
 * data, on top of ProgressView.
 */
package com.android.money.fragrant.ui.view.user;

import com.android.money.fragrant.data.model.user.RechargeRecord;
import com.android.money.fragrant.data.model.user.TradeDetail;
import com.android.money.fragrant.data.model.user.WithdrawRecord;
import com.android.money.fragrant.ui.view.ProgressView;

public interface TradeDetailView extends ProgressView {
    /**
     * Despite its name, this one receives a TradeDetail, not an AccountInfo.
     */
    void refreshAccountInfo(TradeDetail tradeDetail);
    void refreshRechargeRecord(RechargeRecord rechargeRecord);
    void refreshWithdrawRecord(WithdrawRecord withdrawRecord);
}
