/*
 * Loads the credit-money main screen data and requests a fixed or temporary amount range,
 * forwarding each CommonResult to a MainCreditMoneyView. Both methods follow the same sequence:
 * take an Observable from the inherited service, and build a SubscriberWrapper that passes onNext
 * to the view and hides progress in onFinish. Each then shows progress and subscribes with
 * io-thread work and main-thread delivery, storing the subscription in the inherited collection.
 * The calls share only the view, so if both run at once, the first to finish hides the progress
 * indicator while the other is still pending.
 */
package com.android.money.fragrant.presenter.impl.user.creditmoney;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.user.creditmoney.ApplyRangMoney;
import com.android.money.fragrant.data.model.user.creditmoney.CreditMoneyMain;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.presenter.user.creditmoney.MainCreditMoneyPresenter;
import com.android.money.fragrant.ui.view.user.creditmoney.MainCreditMoneyView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainCreditMoneyPresenterWrapper extends BasePresenterWrapper implements MainCreditMoneyPresenter {

    private final MainCreditMoneyView mView;

    public MainCreditMoneyPresenterWrapper(MainCreditMoneyView mainCreditMoneyView) {
        mView = mainCreditMoneyView;
    }

    @Override
    public void getGrantCreditMoneyMain(long userId) {
        // The result reaches the view unchecked; interpreting the CommonResult is left to
        // onViewGrantCreditMoneyMain.
        Observable<CommonResult<CreditMoneyMain>> observable = mMoneyFragrantService.getGrantCreditMoneyMain(userId);
        SubscriberWrapper<CommonResult<CreditMoneyMain>> subscriberWrapper = new SubscriberWrapper<CommonResult<CreditMoneyMain>>() {

            @Override
            public void onNext(CommonResult<CreditMoneyMain> userPrivilege) {
                super.onNext(userPrivilege);
                mView.onViewGrantCreditMoneyMain(userPrivilege);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mView.hideProgress();
            }
        };


        // Showing progress before subscribing means the indicator is up before onFinish can hide
        // it.
        mView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }
    @Override
    public void getapplyFixTemporaryMoney(long userid,String type) {
        // type is passed to the service as given; this presenter does not check its value.
        Observable<CommonResult<ApplyRangMoney>> observable = mMoneyFragrantService.getapplyFixTemporaryMoney(userid,type);
        SubscriberWrapper<CommonResult<ApplyRangMoney>> subscriberWrapper = new SubscriberWrapper<CommonResult<ApplyRangMoney>>() {



            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Unlike getGrantCreditMoneyMain, this request logs the error message after the
                // base handling, but still gives the view no error callback.
                YTQLog("==出错了吗=="+e.getMessage());

            }

            @Override
            public void onNext(CommonResult<ApplyRangMoney> userPrivilege) {
                super.onNext(userPrivilege);
                mView.onViewapplyFixTemporaryMoney(userPrivilege);

            }

            @Override
            public void onFinish() {
                super.onFinish();
                mView.hideProgress();
            }
        };


        mView.showProgress();
        // The subscription is added to the shared collection so it can be released with the
        // presenter; callbacks are observed on the main thread because they touch the view.
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }
}
