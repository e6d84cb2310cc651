/*
 * Requests the repayment plan for one id and pushes the resulting list to a RepayPlanView, showing
 * progress before the call and hiding it in the subscriber's onFinish. The request runs on an
 * IO-thread scheduler, callbacks arrive on the Android main thread, and the subscription is added
 * to the inherited mSubscriptions.
 */
package com.android.money.fragrant.presenter.impl.product;

import com.android.money.fragrant.data.model.product.RepayPlan;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.presenter.product.RepayPlanPresenter;
import com.android.money.fragrant.ui.view.product.RepayPlanView;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RepayPlanPresenterWrapper extends BasePresenterWrapper implements RepayPlanPresenter {
    private RepayPlanView mRepayPlanView;

    public RepayPlanPresenterWrapper(RepayPlanView repayPlanView){
        mRepayPlanView = repayPlanView;
    }

    @Override
    public void getRepayList(String id) {

        Observable<List<RepayPlan>> receveObservable = mMoneyFragrantService.getRepayList(id);

        SubscriberWrapper<List<RepayPlan>> subscriber = new SubscriberWrapper<List<RepayPlan>>() {
            @Override
            public void onNext(List<RepayPlan> repayPlans) {
                super.onNext(repayPlans);
                mRepayPlanView.onGetRepayPlan(repayPlans);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mRepayPlanView.hideProgress();
            }
        };

        mRepayPlanView.showProgress();

        mSubscriptions.add(receveObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }
}
