/*
 * Receives a guarantee project list and an agreement lookup, both as the raw CommonResult, so the
 * implementing screen checks the status and payload itself.
 */
package com.android.money.fragrant.xbl.view;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.ui.view.ProgressView;
import com.android.money.fragrant.xbl.model.GuaranteeListModel;

import java.util.List;

public interface GuaranteeView extends ProgressView {
    /**
     * 获取担保项目列表
     * @param commonResult
     */
    void onGetGuaranteeList(CommonResult<List<GuaranteeListModel>> commonResult);

    /**
     * 查看协议
     */
    void onViewAgreeMent(CommonResult<Object> commonResult);
}
