/*
 * Loads one page of the user's records for this list and hands it to the view. The request comes
 * from the inherited mMoneyFragrantService and is subscribed on the io scheduler, with callbacks
 * observed on the Android main thread. Progress is shown before subscribing and hidden from the
 * wrapper's onFinish hook. The subscription joins the inherited mSubscriptions alongside the
 * presenter's others.
 */
package com.android.money.fragrant.presenter.impl.user.product;

import com.android.money.fragrant.data.model.main.newbid.NewBidWeFinancialRecordDetails;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.presenter.user.product.MyNewBidFinancialPresenter;
import com.android.money.fragrant.ui.view.user.product.MyNewBidFinancialListView;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * des 新手表列表
 */

public class MyNewBidFinancialListPresentWrapper extends BasePresenterWrapper implements MyNewBidFinancialPresenter {

    /**
     * View that receives the progress calls and the loaded list; it is set once in the constructor
     * and used from every callback.
     */
    MyNewBidFinancialListView mNewBidView;

    public MyNewBidFinancialListPresentWrapper(MyNewBidFinancialListView newbidView) {
        mNewBidView = newbidView;
    }


    @Override
    public void getwoNewBidFinancialRecorde(long userid, int page, int rows) {

        // The page and rows values are passed through unchanged; no paging state is kept here, so
        // the caller decides which page comes next.
        Observable<List<NewBidWeFinancialRecordDetails>> newBidInvestRecorde = mMoneyFragrantService
                .getNewBidInvestRecorde(userid, page, rows);

        SubscriberWrapper<List<NewBidWeFinancialRecordDetails>> subscriberWrapper = new SubscriberWrapper<List<NewBidWeFinancialRecordDetails>>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Errors are only logged here after the wrapper's own handling, and the view gets
                // no error callback from this presenter.
                YTQLog("==我的新手标详情=错误=" + e.getMessage());
            }

            @Override
            public void onNext(List<NewBidWeFinancialRecordDetails> newBidWeFinancialRecordDetailses) {
                super.onNext(newBidWeFinancialRecordDetailses);
               mNewBidView.getwoNewBidFinancialRecorde(newBidWeFinancialRecordDetailses);

            }

            @Override
            public void onFinish() {
                super.onFinish();
                mNewBidView.hideProgress();
            }
        };
        // Shown before subscribing so the indicator is already up when any callback arrives.
        mNewBidView.showProgress();
        Subscription subscribe = newBidInvestRecorde.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriberWrapper);
        // Held in the inherited mSubscriptions together with the presenter's other subscriptions.
        mSubscriptions.add(subscribe);
    }
}
