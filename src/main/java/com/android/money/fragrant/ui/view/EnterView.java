/*
 * View callback that receives the result of the account first-login check.
 */
package com.android.money.fragrant.ui.view;

import com.android.money.fragrant.data.model.CommonResult;

public interface EnterView extends ProgressView {
    //检查是否首次登陆
    void onViewEnterCheckAccount(CommonResult<String> result);
}
