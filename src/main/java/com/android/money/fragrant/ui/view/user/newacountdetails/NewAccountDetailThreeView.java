/*
 * Extends ProgressView with one callback that is handed a CommonResult whose payload is a
 * ChaijieZhangHu.
 */
package com.android.money.fragrant.ui.view.user.newacountdetails;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.user.account.ChaijieZhangHu;
import com.android.money.fragrant.ui.view.ProgressView;

public interface NewAccountDetailThreeView extends ProgressView {
    void onViewcommunityDetail(CommonResult<ChaijieZhangHu> commonDetail);
}
