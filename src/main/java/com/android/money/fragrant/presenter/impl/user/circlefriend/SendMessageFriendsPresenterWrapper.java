/*
 * Sends a message to another user through the remote service and hands the server's reply to a
 * view. getAddFriend takes an RxJava Observable from the inherited service and wraps it in a
 * SubscriberWrapper whose callbacks forward the reply and close progress. It then shows progress
 * and subscribes, so the request runs on the io scheduler and its callbacks arrive on the Android
 * main thread.
 */
package com.android.money.fragrant.presenter.impl.user.circlefriend;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.user.goodfriend.GoodFriendList;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.presenter.user.circlefriend.SendMessageFriendPresenter;
import com.android.money.fragrant.ui.view.user.circlefriend.SendMessageFriendView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SendMessageFriendsPresenterWrapper extends BasePresenterWrapper implements SendMessageFriendPresenter {

    /**
     * Receives both the progress calls and the reply; it is set once in the constructor and never
     * reassigned.
     */
    private final SendMessageFriendView mView;

    public SendMessageFriendsPresenterWrapper(SendMessageFriendView sendMessageFriendView) {
        mView = sendMessageFriendView;
    }

    @Override
    public void getAddFriend(long userId,String password,String message,String url,String type,long bidid,long receiveId) {
        Observable<CommonResult<GoodFriendList>> observable = mMoneyFragrantService.getsendMessage(userId, password,message,url,type, bidid,  receiveId);
        SubscriberWrapper<CommonResult<GoodFriendList>> subscriberWrapper = new SubscriberWrapper<CommonResult<GoodFriendList>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failure is only logged after the base handling; the view gets no error
                // callback from this presenter.
                YTQLog("==好友申请列表出错了=="+e.getMessage());

            }

            @Override
            public void onNext(CommonResult<GoodFriendList> userPrivilege) {
                super.onNext(userPrivilege);
                mView.onViewAddFriendView(userPrivilege);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Closes the progress indicator opened before subscribing.
                mView.hideProgress();
            }
        };


        // Progress is shown before subscribing, so it is already visible when any callback tries
        // to hide it.
        mView.showProgress();
        // The subscription is kept in the inherited collection so it can be released with the
        // presenter; observeOn puts callbacks on the UI thread, where touching the view is
        // allowed.
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }
}
