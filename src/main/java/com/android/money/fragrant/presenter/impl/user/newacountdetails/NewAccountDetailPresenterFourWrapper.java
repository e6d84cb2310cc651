/*
 * Fetches one account detail record by id from the inherited service and passes it to the attached
 * NewAccountDetailFourView. The request runs on an IO thread and its callbacks run on the Android
 * main thread. The view's progress indicator is shown before subscribing and hidden in the
 * subscriber's onFinish hook.
 */
package com.android.money.fragrant.presenter.impl.user.newacountdetails;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.user.account.ShouyiZhanghu;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.presenter.user.newacountdetails.NewAccountDetailFourPresenter;
import com.android.money.fragrant.ui.view.user.newacountdetails.NewAccountDetailFourView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewAccountDetailPresenterFourWrapper extends BasePresenterWrapper implements
        NewAccountDetailFourPresenter {

    private NewAccountDetailFourView mAccountDetailView;

    public NewAccountDetailPresenterFourWrapper(NewAccountDetailFourView homeView) {
        this.mAccountDetailView = homeView;
    }

    @Override
    public void getinComeDetail(long id) {
        Observable<CommonResult<ShouyiZhanghu>> observable = mMoneyFragrantService.getinComeDetail(id);
        SubscriberWrapper<CommonResult<ShouyiZhanghu>> subscriberWrapper = new SubscriberWrapper<CommonResult<ShouyiZhanghu>>() {
            @Override
            public void onNext(CommonResult<ShouyiZhanghu> acc) {
                super.onNext(acc);
                // The whole CommonResult is logged through toString before it reaches the view, so
                // a null acc would throw here.
                YTQLog("==账户详情==" + acc.toString());
                // The wrapped result goes to the view as it is; checking or unwrapping it is left
                // to the view.
                mAccountDetailView.onViewinComeDetail(acc);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Pairs with showProgress below, so the indicator opened for this request is
                // closed when the wrapper reports that it has ended.
                mAccountDetailView.hideProgress();
            }
        };
        mAccountDetailView.showProgress();
        // subscribeOn moves the service call off the main thread; observeOn brings onNext and
        // onFinish back to the main thread, where the view may be touched.
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }

}
