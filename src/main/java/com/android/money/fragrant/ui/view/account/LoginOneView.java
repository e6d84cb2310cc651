package com.android.money.fragrant.ui.view.account;

import com.android.money.fragrant.ui.view.ProgressView;

/**
 * Class Name:LoginOneView
 */
public interface LoginOneView extends ProgressView {

    //跳转注册方法
    public void gotoRegister(String phoneNumber);

    //跳转登录方法
    public void gotoLogin(String phoneNumber);

    //出错处理逻辑
    public void showErrorMessage(String errorMsg);

}
