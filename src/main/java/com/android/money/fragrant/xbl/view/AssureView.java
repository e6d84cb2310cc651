/*
 * Receives the fetched AssureInfoModel from a presenter, along with the progress show and hide
 * calls inherited from ProgressView.
 */
package com.android.money.fragrant.xbl.view;

import com.android.money.fragrant.ui.view.ProgressView;
import com.android.money.fragrant.xbl.model.AssureInfoModel;

public interface AssureView extends ProgressView {
    /**
     *获取动产实向信息
     */
    void onGetAssureInfo(AssureInfoModel assureinfo);
}
