/*
 * Loads paged transaction history, recharge records and withdrawal records for a user and passes
 * each to a TradeDetailView. The two transaction queries differ only in whether a type argument is
 * sent. Both build their observable from the service and hand it to the shared
 * postTransapsaa(Observable), which creates the subscriber, shows progress and subscribes. The
 * recharge and withdrawal queries each set up their own subscriber but follow the same sequence,
 * ending in refreshRechargeRecord or refreshWithdrawRecord.
 */
package com.android.money.fragrant.presenter.impl.user;

import com.android.money.fragrant.data.model.user.RechargeRecord;
import com.android.money.fragrant.data.model.user.TradeDetail;
import com.android.money.fragrant.data.model.user.WithdrawRecord;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.presenter.user.TradeDetailPresenter;
import com.android.money.fragrant.ui.view.user.TradeDetailView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TradeDetailPresenterWrapper extends BasePresenterWrapper implements TradeDetailPresenter {

    private TradeDetailView mTradeDetailView;

    public TradeDetailPresenterWrapper(TradeDetailView tradeDetailView) {
        mTradeDetailView = tradeDetailView;
    }

    /**
     * This variant sends no type argument, and page and rows pass through unchanged.
     */
    @Override
    public void postTransapsaa(String userId, String password, int page, int rows) {
        Observable<TradeDetail> baseResponseObservable = mMoneyFragrantService.postTransapsaa(userId, password, page, rows);
        postTransapsaa(baseResponseObservable);
    }

    /**
     * Same as the four-argument form, but it also forwards type to the service.
     */
    @Override
    public void postTransapsaa(String userId, String password, int page, int rows, int type) {
        Observable<TradeDetail> observable = mMoneyFragrantService.postTransapsaa(userId, password, page, rows, type);
        postTransapsaa(observable);
    }

    /**
     * This method is public, so any TradeDetail observable can be given. It subscribes at once and
     * adds a new subscription on every call, and the result arrives through refreshAccountInfo.
     */
    public void postTransapsaa(Observable<TradeDetail> observable) {
        SubscriberWrapper<TradeDetail> subscriberWrapper = new SubscriberWrapper<TradeDetail>() {

            @Override
            public void onNext(TradeDetail tradeDetail) {
                super.onNext(tradeDetail);
                mTradeDetailView.refreshAccountInfo(tradeDetail);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mTradeDetailView.hideProgress();
            }
        };
        mTradeDetailView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }

    @Override
    public void getRechargeRecord(String userId, String password, int page, int rows) {
        // Uses the same page and rows scheme as the transaction queries but yields a
        // RechargeRecord, which is passed on without a success check.
        Observable<RechargeRecord> observable = mMoneyFragrantService.getRechargeRecord(userId, password, page, rows);
        SubscriberWrapper<RechargeRecord> subscriberWrapper = new SubscriberWrapper<RechargeRecord>() {
            @Override
            public void onNext(RechargeRecord tradeDetail) {
                super.onNext(tradeDetail);
                mTradeDetailView.refreshRechargeRecord(tradeDetail);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mTradeDetailView.hideProgress();
            }
        };

        mTradeDetailView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }

    @Override
    public void getWithdrawRecord(String userId, String password, int page, int rows) {
        // Mirrors getRechargeRecord and differs only in the service call and the view callback,
        // refreshWithdrawRecord.
        Observable<WithdrawRecord> observable = mMoneyFragrantService.getWithdrawRecord(userId, password, page, rows);
        SubscriberWrapper<WithdrawRecord> subscriberWrapper = new SubscriberWrapper<WithdrawRecord>() {
            @Override
            public void onNext(WithdrawRecord tradeDetail) {
                super.onNext(tradeDetail);
                mTradeDetailView.refreshWithdrawRecord(tradeDetail);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mTradeDetailView.hideProgress();
            }
        };

        mTradeDetailView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));

    }
}
