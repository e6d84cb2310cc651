/*
 * Fetches the red packets that can be used for a product purchase, along with the user's activity
 * present logs, and passes each to a RedPacketsView. Both working requests follow one sequence.
 * They show progress, run the service call on the io scheduler, deliver on the main thread,
 * forward the result in onNext and hide progress in onFinish. Both requests toggle progress on the
 * same view field.
 */
package com.android.money.fragrant.presenter.impl.user;

import com.android.money.fragrant.common.GsonFactory;
import com.android.money.fragrant.data.model.user.ActivityPresentLogs;
import com.android.money.fragrant.data.model.user.RedPackets;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.presenter.user.RedPacketsPresenter;
import com.android.money.fragrant.ui.view.user.RedPacketsView;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RedPacketsPresenterWrapper extends BasePresenterWrapper implements RedPacketsPresenter {
    private RedPacketsView mRedPacketsView;

    public RedPacketsPresenterWrapper(RedPacketsView redPacketsView) {
        mRedPacketsView = redPacketsView;
    }


    @Override
    public void getListRedPack(String userId, String productsId, String amount) {
        // Logs the three request parameters as given, and amount is passed on as a string without
        // parsing.
        YTQLog("==请求参数==" + userId + "===productid==" + productsId + "===amount==" + amount);
        Observable<List<RedPackets>> _redback = mMoneyFragrantService.getListRedPack(userId, productsId, amount);

        SubscriberWrapper<List<RedPackets>> subscriberWrapper = new SubscriberWrapper<List<RedPackets>>() {

            @Override
            public void onNext(List<RedPackets> redPacketses) {
                super.onNext(redPacketses);
                // The list is serialized to JSON only for the log line, and the view receives the
                // original list.
                String s = GsonFactory.createGson().toJson(redPacketses);
                YTQLog("==获取红包信息==" + s);
                mRedPacketsView.onGetRedPackets(redPacketses);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mRedPacketsView.hideProgress();
            }
        };
        mRedPacketsView.showProgress();
        mSubscriptions.add(_redback.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }

    @Override
    public void getListRedPack2(String userId, String redId) {

    }

    @Override
    public void getActivityPresentLogs(String userId, int page, int rows) {
        // page and rows go straight to the service for paging, with no range check made here.
        Observable<ActivityPresentLogs> observable = mMoneyFragrantService.getActivityPresentLogs(userId, page, rows);
        SubscriberWrapper<ActivityPresentLogs> subscriberWrapper = new SubscriberWrapper<ActivityPresentLogs>() {

            @Override
            public void onNext(ActivityPresentLogs redPacketses) {
                super.onNext(redPacketses);

                YTQLog("log 信息==" + redPacketses.toString());
                mRedPacketsView.onGetActivityPresentLogs(redPacketses);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mRedPacketsView.hideProgress();
            }
        };
        // Progress is shown just before subscribing, matching the hide in this subscriber's
        // onFinish.
        mRedPacketsView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));

    }
}
