/*
 * Declares a ProgressView with a single extra callback that receives one HistoryInfomation object.
 */
package com.android.money.fragrant.ui.view.product.interbanklendingproduct;

import com.android.money.fragrant.data.model.product.interbanklending.HistoryInfomation;
import com.android.money.fragrant.ui.view.ProgressView;

public interface InvestProjectThreeView extends ProgressView {
    void onViewHistoryInfo(HistoryInfomation historyInfomation);
}
