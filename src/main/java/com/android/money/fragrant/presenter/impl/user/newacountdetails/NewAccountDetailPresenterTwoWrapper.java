/*
 * Loads one detail record by id through the inherited service and delivers it to the attached
 * NewAccountDetailTwoView. The presenter keeps only a reference to the view given at construction.
 * Each call shows progress, runs the request on an IO thread, and passes the CommonResult to the
 * view on the main thread. Progress is hidden in the wrapper's onFinish hook, and the subscription
 * is added to the inherited mSubscriptions.
 */
package com.android.money.fragrant.presenter.impl.user.newacountdetails;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.user.account.JiekuanZhangHu;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.presenter.user.newacountdetails.NewAccountDetailTwoPresenter;
import com.android.money.fragrant.ui.view.user.newacountdetails.NewAccountDetailTwoView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewAccountDetailPresenterTwoWrapper extends BasePresenterWrapper implements
        NewAccountDetailTwoPresenter {

    private NewAccountDetailTwoView mAccountDetailView;

    public NewAccountDetailPresenterTwoWrapper(NewAccountDetailTwoView homeView) {
        this.mAccountDetailView = homeView;
    }

    @Override
    public void getloanDetail(long id) {
        // Each call builds a new Observable and subscriber, so repeated calls run separate
        // requests and each one shows and hides progress on its own.
        Observable<CommonResult<JiekuanZhangHu>> observable = mMoneyFragrantService.getloanDetail(id);
        SubscriberWrapper<CommonResult<JiekuanZhangHu>> subscriberWrapper = new SubscriberWrapper<CommonResult<JiekuanZhangHu>>() {
            @Override
            public void onNext(CommonResult<JiekuanZhangHu> acc) {
                super.onNext(acc);
                YTQLog("==账户详情==" + acc.toString());
                // Forwards the wrapped result unchanged; any success check on it is the view's
                // job.
                mAccountDetailView.onViewloanDetail(acc);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mAccountDetailView.hideProgress();
            }
        };
        // Shown before subscribing, so the hide triggered from onFinish on the main thread always
        // follows it.
        mAccountDetailView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }

}
