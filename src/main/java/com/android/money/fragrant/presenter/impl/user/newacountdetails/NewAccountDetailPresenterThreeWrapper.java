/*
 * Requests one detail record by id through the inherited service and hands the CommonResult to the
 * attached NewAccountDetailThreeView. The work follows a fixed order: show progress, subscribe
 * with the network call on an IO thread, deliver onNext on the main thread, then hide progress in
 * onFinish. The subscription is added to the inherited mSubscriptions together with the
 * presenter's other requests.
 */
package com.android.money.fragrant.presenter.impl.user.newacountdetails;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.user.account.ChaijieZhangHu;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.presenter.user.newacountdetails.NewAccountDetailThreePresenter;
import com.android.money.fragrant.ui.view.user.newacountdetails.NewAccountDetailThreeView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewAccountDetailPresenterThreeWrapper extends BasePresenterWrapper implements
        NewAccountDetailThreePresenter {

    private NewAccountDetailThreeView mAccountDetailView;

    public NewAccountDetailPresenterThreeWrapper(NewAccountDetailThreeView homeView) {
        this.mAccountDetailView = homeView;
    }

    @Override
    public void getcommunityDetail(long id) {
        Observable<CommonResult<ChaijieZhangHu>> observable = mMoneyFragrantService.getcommunityDetail(id);
        SubscriberWrapper<CommonResult<ChaijieZhangHu>> subscriberWrapper = new SubscriberWrapper<CommonResult<ChaijieZhangHu>>() {
            @Override
            public void onNext(CommonResult<ChaijieZhangHu> acc) {
                super.onNext(acc);
                // Logs the result's toString; acc is dereferenced here, so a null emission fails
                // before the view is reached.
                YTQLog("==账户详情==" + acc.toString());
                mAccountDetailView.onViewcommunityDetail(acc);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Undoes the showProgress made before subscribing; calling the super method first
                // keeps whatever the wrapper does at the end of a request.
                mAccountDetailView.hideProgress();
            }
        };
        mAccountDetailView.showProgress();
        // Both callbacks update the view, so observeOn on the main thread is needed here, not only
        // subscribeOn for the IO call.
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }

}
