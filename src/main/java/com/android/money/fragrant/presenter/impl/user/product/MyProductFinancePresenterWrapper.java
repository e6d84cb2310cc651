/*
 * Loads one page of the user's invested products and passes the list to the view. Progress is
 * shown before subscribing and hidden from onFinish. The request runs on the io scheduler with
 * callbacks on the main thread, and the subscription is kept in the inherited mSubscriptions.
 */
package com.android.money.fragrant.presenter.impl.user.product;

import com.android.money.fragrant.data.model.user.FinanceProduct;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.presenter.user.product.MyProductFinancePresenter;
import com.android.money.fragrant.ui.view.user.product.MyProductFinanceView;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyProductFinancePresenterWrapper extends BasePresenterWrapper implements MyProductFinancePresenter {

    /**
     * View for progress and results; it is assigned only in the constructor.
     */
    private MyProductFinanceView mMyProductFinanceView;

    public MyProductFinancePresenterWrapper(MyProductFinanceView myProductFinanceView) {
        mMyProductFinanceView = myProductFinanceView;
    }

    @Override
    public void getBidInvestList(String userId, String password, int page, int rows) {
        // The page and rows values are passed through unchanged; this presenter keeps no paging
        // state, so the caller tracks which page it requested.
        Observable<List<FinanceProduct>> observable = mMoneyFragrantService.getBidInvestList(userId, password, page, rows);
        SubscriberWrapper<List<FinanceProduct>> subscriberWrapper = new SubscriberWrapper<List<FinanceProduct>>() {
            @Override
            public void onNext(List<FinanceProduct> financeProducts) {
                super.onNext(financeProducts);
                // Receives the page list as returned, whether it is empty or full.
                mMyProductFinanceView.onGetFinanceProduct(financeProducts);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mMyProductFinanceView.hideProgress();
            }
        };
        // Shown before subscribing so it is visible when any callback arrives.
        mMyProductFinanceView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }
}
