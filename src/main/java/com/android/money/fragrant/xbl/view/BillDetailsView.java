/*
 * Receives results for one investment's detail screen: the loaded BillDetailsModel, and the raw
 * CommonResult of an agreement lookup, which is left for the screen to interpret.
 */
package com.android.money.fragrant.xbl.view;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.ui.view.ProgressView;
import com.android.money.fragrant.xbl.model.BillDetailsModel;

public interface BillDetailsView extends ProgressView {
    /**
     *获取某投资的详情
     */
    void onGetUserInvestDetail(BillDetailsModel billDetails);

    /**
     * 查看协议
     * @param commonResult
     */
    void onViewAgreeMent(CommonResult<Object> commonResult);
}
