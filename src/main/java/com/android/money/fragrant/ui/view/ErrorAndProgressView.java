/*
 * Progress view that also shows error messages and reacts to a successfully sent verification
 * code.
 */
package com.android.money.fragrant.ui.view;

public interface ErrorAndProgressView extends ProgressView {

    //出错处理逻辑
    public void showErrorMessage(String errorMsg);

    //发送验证码成功后的处理逻辑
    public void onCheckCodeSuccess();

}
