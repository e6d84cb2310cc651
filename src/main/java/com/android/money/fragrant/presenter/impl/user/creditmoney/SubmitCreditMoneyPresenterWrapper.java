/*
 * Submits a credit-money application with a type and amount, and passes the server's CommonResult
 * to a SubmitCreditMoneyView. getsubmitApply takes the service Observable and wraps it in a
 * SubscriberWrapper that forwards onNext to the view, logs errors and hides progress in onFinish.
 * It then shows progress and subscribes on the io scheduler with main-thread delivery.
 */
package com.android.money.fragrant.presenter.impl.user.creditmoney;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.presenter.user.creditmoney.SubmitCreditMoneyPresenter;
import com.android.money.fragrant.ui.view.user.creditmoney.SubmitCreditMoneyView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SubmitCreditMoneyPresenterWrapper extends BasePresenterWrapper implements SubmitCreditMoneyPresenter {

    private final SubmitCreditMoneyView mView;

    public SubmitCreditMoneyPresenterWrapper(SubmitCreditMoneyView submitCreditMoneyView) {
        mView = submitCreditMoneyView;
    }

    @Override
    public void getsubmitApply(long userid,String type,String amount,
                               String userType,String startTime,String endTime) {
        // userid, type and amount go to the service as received; amount stays a String, so no
        // parsing or range check happens here.
        Observable<CommonResult<Object>> observable = mMoneyFragrantService.getsubmitApply(userid,type,amount);
        SubscriberWrapper<CommonResult<Object>> subscriberWrapper = new SubscriberWrapper<CommonResult<Object>>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The error is logged after the base handling; the view receives no failure
                // callback from this presenter.
                YTQLog("==申请固额=="+e.getMessage());

            }

            @Override
            public void onNext(CommonResult<Object> userPrivilege) {
                super.onNext(userPrivilege);
                // The raw result goes to the view, which decides how to present success or
                // failure.
                mView.onViewsubmitApply(userPrivilege);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mView.hideProgress();
            }
        };


        mView.showProgress();
        // The subscription joins the inherited collection, and results are observed on the main
        // thread so the view can be updated directly.
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }
}
