/*
 * Shared base for presenters. onCreate stores the activity, makes sure mSubscriptions is live, and
 * fetches the remote service and event bus, so subclasses must not issue requests before it runs.
 * Subclasses add each request's subscription to mSubscriptions, and onDestroy unsubscribes them
 * all at once, cancelling pending calls. onResume and onPause do nothing here.
 */
package com.android.money.fragrant.presenter.impl;

import android.util.Log;

import com.android.money.fragrant.data.remote.MoneyFragrantService;
import com.android.money.fragrant.data.remote.RetrofitHelper;
import com.android.money.fragrant.presenter.BasePresenter;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.util.RxBus;

import rx.subscriptions.CompositeSubscription;

/**
 * Presenter基类
 */
public class BasePresenterWrapper implements BasePresenter {
    protected BaseActivity mContext;

    /**
     * Created eagerly so it is never null; onCreate still swaps it for a fresh one if onDestroy
     * already unsubscribed it.
     */
    protected CompositeSubscription mSubscriptions = new CompositeSubscription();
    /**
     * 数据服务
     */
    public MoneyFragrantService mMoneyFragrantService;

    /**
     * RxBus
     */
    public RxBus mBus;

    @Override
    public void onCreate(BaseActivity context) {
        // Subclasses use this context for their toasts.
        mContext = context;
        mSubscriptions = getNewCompositeSubIfUnsubscribed(mSubscriptions);
        // Fetched here rather than in the constructor, so a request method called before onCreate
        // dereferences a null service.
        mMoneyFragrantService = RetrofitHelper.getMoneyFragrantService();
        mBus = RxBus.getInstance();
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        // Cancels every request added through mSubscriptions and leaves the composite unusable
        // until the next onCreate replaces it.
        mSubscriptions.unsubscribe();
    }

    /**
     * 创建CompositeSubscription
     */
    public static CompositeSubscription getNewCompositeSubIfUnsubscribed(CompositeSubscription s) {
        if (s == null) {
            return new CompositeSubscription();
        }
        // In RxJava an unsubscribed composite immediately unsubscribes anything added to it, so it
        // cannot be reused; after onDestroy, a second onCreate therefore gets a new instance.
        if (s.isUnsubscribed()) {
            s = new CompositeSubscription();
        }
        return s;
    }


    /**
     * Logs the content at error level when logging is enabled
     *
     * @param content content to log
     */
    public void YTQLog(String content) {
        // Logs only while the static fage flag is true; it starts false and is shared by all
        // presenters in the process.
        if (fage) {
            Log.e("tests", "" + content);
        }
    }
    // Debug logging enabled?
    public static boolean fage = false;
}
