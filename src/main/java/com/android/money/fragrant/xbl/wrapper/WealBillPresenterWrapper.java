/*
 * Fetches a user's money summary and a paged list for one WealBillView and passes each response
 * straight to that view. Both methods use the same order: show progress, subscribe with the
 * request on the RxJava IO scheduler and callbacks on the Android main thread, and add the
 * subscription to the inherited mSubscriptions. The anonymous SubscriberWrapper's onFinish hides
 * progress again.
 */
package com.android.money.fragrant.xbl.wrapper;

import com.android.money.fragrant.common.GsonFactory;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.xbl.model.WealListModel;
import com.android.money.fragrant.xbl.model.WealMoneyModel;
import com.android.money.fragrant.xbl.presenter.WealBillPresenter;
import com.android.money.fragrant.xbl.view.WealBillView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WealBillPresenterWrapper extends BasePresenterWrapper implements WealBillPresenter {

    /**
     * Receiver of both results and of the progress calls, assigned once in the constructor.
     */
    private WealBillView wealBillView;

    public WealBillPresenterWrapper(WealBillView wealBillView) {
        this.wealBillView = wealBillView;

    }

    @Override
    public void getMyMoney(String userId, String pwd) {
        // userId and pwd go to getMyMoney unchanged, and the WealMoneyModel is handed to the view
        // as received.
        Observable<WealMoneyModel> observable = mMoneyFragrantService.getMyMoney(userId, pwd);
        SubscriberWrapper<WealMoneyModel> subscriberWrapper
                = new SubscriberWrapper<WealMoneyModel>() {
            @Override
            public void onNext(WealMoneyModel wealMoneyModel) {
                super.onNext(wealMoneyModel);
                GsonFactory.createGson().toJson(wealMoneyModel);
                wealBillView.onGetMyMoney(wealMoneyModel);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Failures are only printed here; the view gets no error callback from this class.
                e.printStackTrace();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                wealBillView.hideProgress();
            }

        };
        wealBillView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriberWrapper));
    }


    @Override
    public void getUserChaiJieInvestList(String userId, String pwd, int page) {
        // getUserChaiJieInvestList reads its data from getWealList. page is forwarded unchanged
        // and, unlike the list calls in the lending and loan presenters, no row count is sent.
        Observable<WealListModel> observable = mMoneyFragrantService.getWealList(userId, pwd, page);
        SubscriberWrapper<WealListModel> subscriberWrapper
                = new SubscriberWrapper<WealListModel>() {
            @Override
            public void onNext(WealListModel wealListModel) {
                super.onNext(wealListModel);
                GsonFactory.createGson().toJson(wealListModel);
                wealBillView.onGetUserChaiJieInvestList(wealListModel);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                wealBillView.hideProgress();
            }

        };
        // Progress goes up before subscribing, so the hide in onFinish cannot come first.
        wealBillView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriberWrapper));
    }

}
