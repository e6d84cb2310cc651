/*
 * Requests version information for an OS string and hands it to a VersionView. The constructor
 * stores the view, passes the subscription container through getNewCompositeSubIfUnsubscribed and
 * fetches the service from RetrofitHelper. VersionUpdate then shows progress, runs the request on
 * the io scheduler and delivers callbacks on the Android main thread. The returned Subscription is
 * kept in mSubscriptions.
 */
package com.android.money.fragrant.presenter.service;

import com.android.money.fragrant.data.model.QXVersion;
import com.android.money.fragrant.data.remote.RetrofitHelper;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.ui.service.VersionView;
import com.android.money.fragrant.util.YtqLogs;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class VersionPresenterWrapper extends BasePresenterWrapper implements VersionPresenter {
    protected CompositeSubscription mSubscriptions = new CompositeSubscription();
    private VersionView versionView;

    public VersionPresenterWrapper(VersionView tqPactView) {
        versionView = tqPactView;
        mSubscriptions = getNewCompositeSubIfUnsubscribed(mSubscriptions);
        // This sets the inherited service field that VersionUpdate reads, so it must be assigned
        // before any request is made.
        mMoneyFragrantService = RetrofitHelper.getMoneyFragrantService();
    }

    @Override
    public void VersionUpdate(String os) {
        YtqLogs.e("==mMoneyFragrantService=="+mMoneyFragrantService);
        Observable<QXVersion> ob = mMoneyFragrantService.getVersionUpdate(os);
        SubscriberWrapper<QXVersion> subscriber = new SubscriberWrapper<QXVersion>() {
            @Override
            public void onFinish() {
                super.onFinish();
                versionView.hideProgress();
            }

            @Override
            public void onNext(QXVersion version) {
                super.onNext(version);
                YTQLog("==内容=="+version);
                // A null payload is skipped, so in that case the view gets no version callback,
                // only the progress hide.
                if (version != null)
                    versionView.getVersionInfo(version);


            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Progress is hidden both here and in onFinish, so the indicator clears on the
                // error path too.
                versionView.hideProgress();
                YTQLog("==出错了=="+e.getMessage());

            }
        };
        // Progress is shown before subscribing, so the hide calls in the callbacks come after it.
        versionView.showProgress();
        Subscription subscription = ob.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
        mSubscriptions.add(subscription);
    }
}
