/*
 * Loads one receiver payment detail by id and hands it to a ReceiverPaymentDetailView. The service
 * observable is subscribed on the io scheduler and observed on the main thread. Progress is shown
 * before subscribing and hidden in onFinish, and the subscription is added to the inherited
 * mSubscriptions. Unlike the paged discover requests, nothing is cached, so a failed request has
 * no saved copy to show.
 */
package com.android.money.fragrant.presenter.impl.discover;

import com.android.money.fragrant.data.model.discover.ReceiverPaymentDetail;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.discover.DiscoverReceiverPaymentDetailPresenter;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.ui.view.discover.ReceiverPaymentDetailView;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DiscoverReceiverDetailPreseneterWrapper extends BasePresenterWrapper implements DiscoverReceiverPaymentDetailPresenter {
    private ReceiverPaymentDetailView mReceiverView;
    public DiscoverReceiverDetailPreseneterWrapper(ReceiverPaymentDetailView receiverView){
        mReceiverView=receiverView;
    }
    @Override
    public void getReceiverPaymentDetail(long id) {
        Observable<ReceiverPaymentDetail> receiverPaymentDetail = mMoneyFragrantService.getReceiverPaymentDetail(id);
        SubscriberWrapper<ReceiverPaymentDetail> subscriberWrapper = new SubscriberWrapper<ReceiverPaymentDetail>() {
            @Override
            public void onError(Throwable e) {
                // Only the SubscriberWrapper error handling runs; there is no cached copy to fall
                // back on.
                super.onError(e);
            }

            @Override
            public void onNext(ReceiverPaymentDetail receiverPaymentDetail) {
                super.onNext(receiverPaymentDetail);
                // Runs on the main thread because of observeOn, so the view can be updated
                // directly.
                mReceiverView.OnViewReceiverPaymentDetail(receiverPaymentDetail);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mReceiverView.hideProgress();
            }
        };
        mReceiverView.showProgress();
        Subscription subscribe = receiverPaymentDetail.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriberWrapper);
        mSubscriptions.add(subscribe);
    }
}
