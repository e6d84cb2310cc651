/*
 * Receives one page of credit list data as a CreditListModel, plus the progress show and hide
 * calls from ProgressView.
 */
package com.android.money.fragrant.xbl.view;

import com.android.money.fragrant.ui.view.ProgressView;
import com.android.money.fragrant.xbl.model.CreditListModel;

public interface CreditListView extends ProgressView {
    /**
     *获取动产列表
     */
    void onGetCreditList(CreditListModel creditList);
}
