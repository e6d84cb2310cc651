/*
 * Declares callbacks for a view that shows InterBankLendingDetails, receives a submission result,
 * UserSetUp data and AccountInfo, and inherits ProgressView's callbacks.
 */
package com.android.money.fragrant.ui.view.product.interbanklendingproduct;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.product.BidInvest;
import com.android.money.fragrant.data.model.product.interbanklending.InterBankLendingDetails;
import com.android.money.fragrant.data.model.user.AccountInfo;
import com.android.money.fragrant.data.model.user.UserSetUp;
import com.android.money.fragrant.ui.view.ProgressView;

public interface InterBankLendingDetailsView  extends ProgressView{
    void onViewInterBankLendingDetails(InterBankLendingDetails interBankLendingDetails);
    /**
     * The submission result arrives as a CommonResult wrapping a BidInvest, unlike the unwrapped
     * arguments of the other callbacks.
     */
    void onViewSubmit(CommonResult<BidInvest> objectCommonResult);
    void onViewUserSetInfo(UserSetUp userSetUp);
    void onGetAccountInfo(AccountInfo account);
}
