/*
 * Fetches a list of ApplyFriendList entries for a CircleFriendsMainView, using
 * getAddUserMassageList on the inherited mMoneyFragrantService with the user id and password.
 * getCircldeFriendsMain shows the view's progress, then subscribes a SubscriberWrapper on the io
 * scheduler whose callbacks are observed on the Android main thread. onNext forwards the whole
 * CommonResult to the view without inspecting it, onError only logs, and onFinish hides the
 * progress.
 */
package com.android.money.fragrant.presenter.impl.user.circlefriend;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.user.goodfriend.ApplyFriendList;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.presenter.user.circlefriend.CircleFriendsMainPresenter;
import com.android.money.fragrant.ui.view.user.circlefriend.CircleFriendsMainView;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CircleFriendsMainPresenterWrapper extends BasePresenterWrapper implements CircleFriendsMainPresenter {

    private final CircleFriendsMainView mView;

    public CircleFriendsMainPresenterWrapper(CircleFriendsMainView view) {
        mView=view;
    }

    @Override
    public void getCircldeFriendsMain(long userId, String password) {

        Observable<CommonResult<List<ApplyFriendList>>> observable=mMoneyFragrantService.getAddUserMassageList(userId,password);
        // Each call creates a fresh subscriber, so repeated calls run independent requests, and
        // each one is added to mSubscriptions.
        SubscriberWrapper<CommonResult<List<ApplyFriendList>>>subscriberWrapper=new SubscriberWrapper<CommonResult<List<ApplyFriendList>>>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                YTQLog("==好友申请列表出错了=="+e.getMessage());
            }

            @Override
            public void onNext(CommonResult<List<ApplyFriendList>> userPrivilege) {
                super.onNext(userPrivilege);
                // No check on the result or its list is made here; an empty list is forwarded like
                // any other.
                mView.onViewCircleFriendsMain(userPrivilege);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mView.hideProgress();
            }
        };
        mView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));

    }
}
