/*
 * Fetches a user's account information and shows it on a view, or shows a toast when the server
 * reports failure. getAccountInfo takes the service Observable, attaches a SubscriberWrapper,
 * shows progress and subscribes with io-thread work and main-thread delivery. The subscriber's
 * onNext chooses between refreshing the view and toasting, and onFinish hides progress.
 */
package com.android.money.fragrant.presenter.impl.user.creditmoney;

import com.android.money.fragrant.data.model.user.AccountInfo;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.presenter.user.creditmoney.GrantCreditApplyPresenter;
import com.android.money.fragrant.ui.view.user.creditmoney.GrantCreditApplyView;
import com.android.money.fragrant.util.ToastUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的账户
 */

public class GrantCreditApplyPresenterWrapper extends BasePresenterWrapper implements GrantCreditApplyPresenter {

    private final GrantCreditApplyView mView;

    public GrantCreditApplyPresenterWrapper(GrantCreditApplyView view) {
        mView = view;
    }
    @Override
    public void getAccountInfo(String userId, String password) {
        Observable<AccountInfo> observable = mMoneyFragrantService.getAccountInfo(userId,password);
        // There is no onError override here, so a failed request gets only the base
        // SubscriberWrapper handling and no log line.
        SubscriberWrapper<AccountInfo> subscriberWrapper = new SubscriberWrapper<AccountInfo>() {

            @Override
            public void onNext(AccountInfo baseResponse) {
                super.onNext(baseResponse);

                // The success flag picks the branch: true passes the whole AccountInfo to the
                // view, and false shows its temp text as a toast through the inherited context
                // without refreshing the view.
                if (baseResponse.success){
                    mView.refreshAccountInfo(baseResponse);
                }else {
                    ToastUtils.showToast(mContext, baseResponse.temp);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mView.hideProgress();
            }
        };
        mView.showProgress();
        // The request runs on the io scheduler, and results come back on the main thread so the
        // view and toast can be used safely.
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }

}
