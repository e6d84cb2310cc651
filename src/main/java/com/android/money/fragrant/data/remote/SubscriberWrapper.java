/*
 * Base RxJava subscriber for subclasses that override onNext and onFinish. onFinish runs once,
 * whether the stream completes or fails.
 */
package com.android.money.fragrant.data.remote;

import com.android.money.fragrant.MoneyFragrantApplication;
import com.android.money.fragrant.util.ToastUtils;

import java.io.IOException;

import rx.Subscriber;

import timber.log.Timber;

public class SubscriberWrapper<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
        onFinish();
    }

    @Override
    public void onError(Throwable e) {
        // Only an IOException triggers the network-error toast; every error is logged.
        if (e instanceof IOException) {
            ToastUtils.showToast(MoneyFragrantApplication.getAppContext(), "网络异常，请检查网络稍后重试");
        }
        Timber.e(e, e.getMessage());
        onFinish();

    }

    @Override
    public void onNext(T t) {

    }

    public void onFinish() {
    }
}
