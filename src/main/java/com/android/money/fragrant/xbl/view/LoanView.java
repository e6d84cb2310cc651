/*
 * Callbacks for the loan screen, shaped like the lending view: the loan list, the repayment and
 * agreement results as CommonResult values, and the user's AccountInfo. The repayment callback
 * here is spelled onViewHuanKuan, with a capital K, unlike the lending view's onViewHuankuan.
 */
package com.android.money.fragrant.xbl.view;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.user.AccountInfo;
import com.android.money.fragrant.ui.view.ProgressView;
import com.android.money.fragrant.xbl.model.LoanListModel;

import java.util.List;

public interface LoanView extends ProgressView{
    /**
     * 获取借款列表
     * @param commonResult
     */
    void onGetLoanList(CommonResult<List<LoanListModel>> commonResult);

    /**
     * 还款
     * @param commonResult
     */
    void onViewHuanKuan(CommonResult<Object> commonResult);

    /**
     * 查看协议
     */
    void onViewAgreeMent(CommonResult<Object> commonResult);

    /**
     * 获取用户金额信息
     * @param accountInfo
     */
    void onGetAccountInfo(AccountInfo accountInfo);
}
