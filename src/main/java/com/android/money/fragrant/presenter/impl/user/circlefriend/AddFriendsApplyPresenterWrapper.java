/*
 * Sends an add-friend request built from a user id, password and friend id through the inherited
 * mMoneyFragrantService, and passes the reply to an AddFriendApplyView. getAddFriend first shows
 * the view's progress. It then subscribes an anonymous SubscriberWrapper, with the work on the io
 * scheduler and the callbacks on the Android main thread. onNext hands the result to the view,
 * onError only logs, and onFinish hides the progress, so showProgress must stay before subscribe.
 */
package com.android.money.fragrant.presenter.impl.user.circlefriend;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.user.goodfriend.GoodFriendList;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.presenter.user.circlefriend.AddFriendApplyPresenter;
import com.android.money.fragrant.ui.view.user.circlefriend.AddFriendApplyView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description :添加好友申请视图的Presenter实现
 */
public class AddFriendsApplyPresenterWrapper extends BasePresenterWrapper implements AddFriendApplyPresenter {

    /**
     * The view that receives progress changes and the result; it is fixed at construction and used
     * from callbacks on the main thread.
     */
    private final AddFriendApplyView mView;

    /**
     * 构造一个添加好友申请视图Presenter实现类的对象。
     *
     * @param view 添加好友申请 view
     */
    public AddFriendsApplyPresenterWrapper(AddFriendApplyView view) {
        mView = view;
    }

    @Override
    public void getAddFriend(long userId,String password, long friendId) {

        Observable<CommonResult<GoodFriendList>> observable = mMoneyFragrantService.getaddUserFriend(userId,password,
                friendId);
        SubscriberWrapper<CommonResult<GoodFriendList>> subscriberWrapper=new SubscriberWrapper<CommonResult<GoodFriendList>>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On error this method gives the view no result, only this log line; if
                // e.getMessage() is null, string concatenation appends the text null.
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
                mView.hideProgress();
            }
        };
        mView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }

}
