/*
 * Callbacks for the lending screen: the list of lent items, the repayment and agreement results
 * each as a CommonResult, and the user's AccountInfo. Progress display methods are inherited from
 * ProgressView.
 */
package com.android.money.fragrant.xbl.view;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.user.AccountInfo;
import com.android.money.fragrant.ui.view.ProgressView;
import com.android.money.fragrant.xbl.model.LendingListModel;

import java.util.List;

public interface LendingView extends ProgressView {
    /**
     * 获取借出中列表
     * @param commonResult
     */
    void onGetLengdingList(CommonResult<List<LendingListModel>> commonResult);

    /**
     * 还款
     * @param commonResult
     */
    void onViewHuankuan(CommonResult<Object> commonResult);

    /**
     * 查看协议
     */
    void onViewAgreeMent(CommonResult<Object> commonResult);

    /**
     * 获取用户金额信息
     * @param userInfo
     */
    void onGetAccountInfo(AccountInfo userInfo);
}
