/*
 * Declares what an implementing view must accept: product details, account info, a RedPackets
 * list, ActivityPresentLogs and a failure callback, alongside ProgressView's callbacks.
 */
package com.android.money.fragrant.ui.view.product;

import com.android.money.fragrant.data.model.product.BidInvest;
import com.android.money.fragrant.data.model.product.ProductDetails;
import com.android.money.fragrant.data.model.user.AccountInfo;
import com.android.money.fragrant.data.model.user.ActivityPresentLogs;
import com.android.money.fragrant.data.model.user.RedPackets;
import com.android.money.fragrant.ui.view.ProgressView;

import java.util.List;

public interface InvestProjectView extends ProgressView {
    void onGetProductDetails(ProductDetails productDetails);
    void onGetAccountInfo(AccountInfo account);
    void onGetRedPackets(List<RedPackets> packets);
    void onGetActivityPresentLogs(ActivityPresentLogs logs);
    /**
     * A failure is reported with a BidInvest object rather than a message string.
     */
    void onFail(BidInvest bidInvest);
}
