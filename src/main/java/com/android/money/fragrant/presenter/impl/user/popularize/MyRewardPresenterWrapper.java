/*
 * Loads a user's reward summary and a paged reward list into MyRewardView through the inherited
 * service. Both methods take the user's credentials. The list method also takes page and rows,
 * which are passed through to the service. Each request shows progress, runs on an IO thread,
 * delivers its result to the view on the main thread, and hides progress in the wrapper's onFinish
 * hook. Both subscriptions are added to the inherited mSubscriptions.
 */
package com.android.money.fragrant.presenter.impl.user.popularize;

import com.android.money.fragrant.data.model.user.MyReward;
import com.android.money.fragrant.data.model.user.MyRewardList;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.presenter.user.popularize.MyRewardPresenter;
import com.android.money.fragrant.ui.view.user.popularize.MyRewardView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyRewardPresenterWrapper extends BasePresenterWrapper implements
        MyRewardPresenter {

    private MyRewardView mMyRewardView;

    public MyRewardPresenterWrapper(MyRewardView myRewardView) {
        this.mMyRewardView = myRewardView;
    }

    @Override
    public void getMyReward(String userId, String password) {
        Observable<MyReward> observable = mMoneyFragrantService.getMyReward(userId, password);
        SubscriberWrapper<MyReward> subscriberWrapper = new SubscriberWrapper<MyReward>() {
            @Override
            public void onNext(MyReward userPrivilege) {
                super.onNext(userPrivilege);
                // The summary is passed to the view as it is; a response that signals failure gets
                // no special handling here.
                mMyRewardView.onGetMyReward(userPrivilege);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mMyRewardView.hideProgress();
            }
        };
        mMyRewardView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }

    @Override
    public void getMyRewardList(String userId, String password, int page, int rows) {
        // page and rows are forwarded unchanged; their valid ranges are set by the service.
        Observable<MyRewardList> observable = mMoneyFragrantService.getMyRewardList(userId, password,page,rows);
        SubscriberWrapper<MyRewardList> subscriberWrapper = new SubscriberWrapper<MyRewardList>() {
            @Override
            public void onNext(MyRewardList userPrivilege) {
                super.onNext(userPrivilege);
                // Only the page just fetched is delivered; merging it with earlier pages is left
                // to the view.
                mMyRewardView.onGetMyRewardList(userPrivilege);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mMyRewardView.hideProgress();
            }
        };
        // This uses the same progress indicator as getMyReward, so when both requests overlap, the
        // first to finish hides it.
        mMyRewardView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }
}
