/*
 * Callback for the final step, called once the trade password has been reset.
 */
package com.android.money.fragrant.ui.view.account;

import com.android.money.fragrant.ui.view.ProgressView;

public interface ForgetTradePwdTwoView extends ProgressView {
    //重置交易密码后的回调
    public void onResetSuccess();
}
