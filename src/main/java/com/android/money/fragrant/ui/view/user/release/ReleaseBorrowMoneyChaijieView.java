/*
 * Callback contract through which a presenter hands a screen a CommonResult carrying
 * ReleaseAmount, while AccountInfo arrives unwrapped, with no result envelope.
 */
package com.android.money.fragrant.ui.view.user.release;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.release.ReleaseAmount;
import com.android.money.fragrant.data.model.user.AccountInfo;
import com.android.money.fragrant.ui.view.ProgressView;

public interface ReleaseBorrowMoneyChaijieView extends ProgressView{

    void onViewBorrowfund(CommonResult<ReleaseAmount> result);
    void refreshAccountInfo(AccountInfo result);
}
