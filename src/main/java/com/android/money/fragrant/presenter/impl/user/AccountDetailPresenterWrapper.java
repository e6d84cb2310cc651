/*
 * Requests the account money detail for a user and passes it to an AccountDetailView. The one
 * method builds the request from the inherited service and shows the view's progress. It then
 * subscribes with a SubscriberWrapper whose onNext hands the result to the view and whose onFinish
 * hides the progress, and it keeps the subscription in the inherited mSubscriptions.
 */
package com.android.money.fragrant.presenter.impl.user;

import com.android.money.fragrant.data.model.user.AccountMoneyDetail;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.presenter.user.AccountDetailPresenter;
import com.android.money.fragrant.ui.view.user.AccountDetailView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AccountDetailPresenterWrapper extends BasePresenterWrapper implements AccountDetailPresenter {
    private AccountDetailView mAccountDetailView;

    public AccountDetailPresenterWrapper(AccountDetailView accountDetailView) {
        mAccountDetailView = accountDetailView;
    }


    @Override
    public void getAccountMoneyDetail(String userId, String password) {
        Observable<AccountMoneyDetail> observable = mMoneyFragrantService.getAccountMoneyDetail(userId, password);
        SubscriberWrapper<AccountMoneyDetail> subscriberWrapper = new SubscriberWrapper<AccountMoneyDetail>() {

            @Override
            public void onNext(AccountMoneyDetail acc) {
                super.onNext(acc);
                YTQLog("==账户详情==" + acc.toString());
                mAccountDetailView.onGetAccountMoneyDetail(acc);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mAccountDetailView.hideProgress();
            }
        };
        // Progress is shown before subscribing, so the hide in onFinish comes after it even when
        // the request ends quickly.
        mAccountDetailView.showProgress();
        // The service call runs on the io scheduler and its callbacks arrive on the Android main
        // thread, which is where the view methods are called.
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }
}
