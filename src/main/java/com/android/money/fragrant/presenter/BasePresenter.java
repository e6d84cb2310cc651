/*
 * Lifecycle contract for presenters: the four callbacks follow the owning activity, and onCreate
 * receives that activity.
 */
package com.android.money.fragrant.presenter;

import com.android.money.fragrant.ui.activity.common.BaseActivity;

/**
 * Presenter基类
 */
public interface BasePresenter {
    void onCreate(BaseActivity context); //住要用于初始化

    void onResume();

    void onPause();

    void onDestroy(); //取消RxJava的订阅，避免内存泄漏
}
