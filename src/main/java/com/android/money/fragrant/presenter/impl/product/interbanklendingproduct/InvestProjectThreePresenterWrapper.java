/*
 * Loads a user's HistoryInfomation and passes it to an InvestProjectThreeView, showing progress
 * before subscribing and hiding it in the subscriber's onFinish. The request runs on an IO-thread
 * scheduler with callbacks on the Android main thread, and the subscription is added to the
 * inherited mSubscriptions.
 */
package com.android.money.fragrant.presenter.impl.product.interbanklendingproduct;

import com.android.money.fragrant.data.model.product.interbanklending.HistoryInfomation;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.presenter.product.interbanklendingproduct.InvestProjectThreePresenter;
import com.android.money.fragrant.ui.view.product.interbanklendingproduct.InvestProjectThreeView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InvestProjectThreePresenterWrapper extends BasePresenterWrapper implements InvestProjectThreePresenter {

    private final InvestProjectThreeView mView;

    public InvestProjectThreePresenterWrapper(InvestProjectThreeView view) {
        mView = view;
    }

    @Override
    public void getHistoryInfo(long userId) {
        Observable<HistoryInfomation> receveObservable = mMoneyFragrantService.getHistoryInfo(userId);

        SubscriberWrapper<HistoryInfomation> subscriber = new SubscriberWrapper<HistoryInfomation>() {
            @Override
            public void onNext(HistoryInfomation baseResponse) {
                super.onNext(baseResponse);
                mView.onViewHistoryInfo(baseResponse);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failure is only logged with its message and onViewHistoryInfo is not called.
                // The log prefix is the same text used for the project-details request in
                // InterBankLendingDetailsPresenterWrapper.
                YTQLog("===项目详情==" + e.getMessage());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mView.hideProgress();
            }
        };

        mView.showProgress();

        mSubscriptions.add(receveObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }
}
