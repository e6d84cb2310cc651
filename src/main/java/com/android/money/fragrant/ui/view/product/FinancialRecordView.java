/*
 * Declares the callbacks a view implements to receive lists of FinancialRecord, beyond those
 * inherited from ProgressView.
 */
package com.android.money.fragrant.ui.view.product;

import com.android.money.fragrant.data.model.product.FinancialRecord;
import com.android.money.fragrant.ui.view.ProgressView;

import java.util.List;

public interface FinancialRecordView extends ProgressView {
    void onGetInvestList(List<FinancialRecord> financialRecordList);
    void onGetNewBidInvestList(List<FinancialRecord> financialRecordList);  //新手标资产
}
