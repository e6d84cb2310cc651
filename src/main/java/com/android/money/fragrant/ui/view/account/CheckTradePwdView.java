package com.android.money.fragrant.ui.view.account;

import com.android.money.fragrant.ui.view.ProgressView;

/**
 * A screen whose trade password the server checks before it goes on.
 */
public interface CheckTradePwdView extends ProgressView {
    //交易密码校验结果回调
    public void onCheckTradePwd(boolean right);
}
