/*
 * Receives the crowd list, typed with the same CreditListModel that the credit list uses.
 */
package com.android.money.fragrant.xbl.view;

import com.android.money.fragrant.ui.view.ProgressView;
import com.android.money.fragrant.xbl.model.CreditListModel;

public interface CrowdView extends ProgressView {
    /**
     *获取众筹列表
     */
    void onGetCrowdList(CreditListModel crowdList);
}
