/*
 * Fetches a list of FriendInfoList entries for a FriendInfoListView by calling getmessageList on
 * the inherited mMoneyFragrantService with the user id and password. getFriendInfoList shows the
 * view's progress first, then subscribes a SubscriberWrapper with the work on the io scheduler and
 * the callbacks on the Android main thread. The result reaches the view through
 * onViewFriendInfoList, errors are only logged, and onFinish hides the progress. The subscription
 * is added to the inherited mSubscriptions.
 */
package com.android.money.fragrant.presenter.impl.user.circlefriend;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.user.goodfriend.FriendInfoList;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.presenter.user.circlefriend.FriendInfoListPresenter;
import com.android.money.fragrant.ui.view.user.circlefriend.FriendInfoListView;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FriendInfoListPresenterWrapper extends BasePresenterWrapper implements FriendInfoListPresenter {

    private final FriendInfoListView mView;

    public FriendInfoListPresenterWrapper(FriendInfoListView view) {
        mView=view;
    }

    @Override
    public void getFriendInfoList(long userId, String password) {

        Observable<CommonResult<List<FriendInfoList>>> observable=mMoneyFragrantService.getmessageList(userId,password);
        SubscriberWrapper<CommonResult<List<FriendInfoList>>> subscriberWrapper=new SubscriberWrapper<CommonResult<List<FriendInfoList>>>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);

                // The view gets no result on error; a null e.getMessage() is appended to the log
                // text as the string null.
                YTQLog("==担保消息列表=="+e.getMessage());

            }

            @Override
            public void onNext(CommonResult<List<FriendInfoList>> listCommonResult) {
                super.onNext(listCommonResult);

                mView.onViewFriendInfoList(listCommonResult);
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
