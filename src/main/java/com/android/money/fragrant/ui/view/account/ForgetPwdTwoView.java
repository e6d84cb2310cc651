/*
 * Callback for the second reset step, called once the new login password is accepted.
 */
package com.android.money.fragrant.ui.view.account;

import com.android.money.fragrant.ui.view.ProgressView;

public interface ForgetPwdTwoView extends ProgressView {
    //重置密码结果回调
    public void onResetSuccess();
}
