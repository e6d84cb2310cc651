/*
 * Extends ProgressView with five callbacks; four take plain values (a BidProductDetail, a
 * BidInvestDetail, a String interest, and a list of BidInvestBillList), while onViewAgreeMent
 * alone gets a CommonResult typed as Object.
 */
package com.android.money.fragrant.ui.view.user.product;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.product.BidInvestDetail;
import com.android.money.fragrant.data.model.user.BidInvestBillList;
import com.android.money.fragrant.data.model.user.BidProductDetail;
import com.android.money.fragrant.ui.view.ProgressView;

import java.util.List;

public interface MyProductFinanceDetailView extends ProgressView{
    void onGetBidProductDetail(BidProductDetail detail);

    void onGetBidInvestDetail(BidInvestDetail detail);

    void onGetBidInvestInterest(String interest);

    void onViewAgreeMent(CommonResult<Object> pdf);
    void onGetBidInvestBillList(List<BidInvestBillList> billList);

}
