/*
 * Base callbacks that every other progress-aware view here extends to show and hide loading.
 */
package com.android.money.fragrant.ui.view;

public interface ProgressView {
    //显示加载
    public void showProgress();
    //取消加载
    public void hideProgress();
}
