/*
 * Declares a ProgressView contract with one callback that gets a plain List of
 * NewBidWeFinancialRecordDetails, not wrapped in CommonResult.
 */
package com.android.money.fragrant.ui.view.user.product;

import com.android.money.fragrant.data.model.main.newbid.NewBidWeFinancialRecordDetails;
import com.android.money.fragrant.ui.view.ProgressView;

import java.util.List;

public interface MyNewBidFinancialListView extends ProgressView {
    void getwoNewBidFinancialRecorde(List<NewBidWeFinancialRecordDetails> NewBidWeFinancialRecordDetails);
}
