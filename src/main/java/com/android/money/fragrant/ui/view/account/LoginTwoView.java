package com.android.money.fragrant.ui.view.account;

import com.android.money.fragrant.ui.view.ProgressView;

/**
 * Class Name:LoginTwoView
 */
public interface LoginTwoView extends ProgressView {

    //显示错误信息
    public void showErrorMessage(String errorMsg);

    //回调登录成功逻辑
    public void onLoginSuccess(String result, String result1, String result2, String result3);

}
