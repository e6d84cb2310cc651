/*
 * Submits an id and an agree string, together with the user id and password, to getagreeAddFriends
 * on the inherited mMoneyFragrantService for a HandleAddFriendView. The view's progress is shown
 * first and hidden in the SubscriberWrapper's onFinish, and the single GoodFriendList result goes
 * to onViewHandlerAddFriendView. Work runs on the io scheduler and callbacks on the Android main
 * thread, and the subscription is added to the inherited mSubscriptions.
 */
package com.android.money.fragrant.presenter.impl.user.circlefriend;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.user.goodfriend.GoodFriendList;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.presenter.user.circlefriend.HandlerAddFriendPresenter;
import com.android.money.fragrant.ui.view.user.circlefriend.HandleAddFriendView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description :处理添加好友视图的Presenter实现
 */
public class HandlerAddFriendsPresenterWrapper extends BasePresenterWrapper implements HandlerAddFriendPresenter {

    private final HandleAddFriendView mView;

    /**
     * 构造一个处理添加好友视图Presenter实现类的对象。
     *
     * @param view 处理添加好友 view
     */
    public HandlerAddFriendsPresenterWrapper(HandleAddFriendView view) {
        mView = view;
    }

    @Override
    public void getHandlerAddFriend(long userId, String password, long id, String agree) {

        // agree is a String forwarded unchanged; no check limits its values here.
        Observable<CommonResult<GoodFriendList>> observable = mMoneyFragrantService.getagreeAddFriends(userId,password, id,agree);
        SubscriberWrapper<CommonResult<GoodFriendList>> subscriberWrapper=new SubscriberWrapper<CommonResult<GoodFriendList>>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                YTQLog("==好友申请列表出错了=="+e.getMessage());
            }

            @Override
            public void onNext(CommonResult<GoodFriendList> userPrivilege) {
                super.onNext(userPrivilege);
                mView.onViewHandlerAddFriendView(userPrivilege);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mView.hideProgress();
            }
        };
        // Calling showProgress before subscribe means the progress is already up before any
        // callback can run, including the hideProgress in onFinish.
        mView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }
}
