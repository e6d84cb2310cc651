/*
 * Looks up a friend by mobile number for an AddFriendView: getAddFriend sends the user id,
 * password and mobile to getselectFriendByMobile on the inherited mMoneyFragrantService. The
 * view's progress is shown before subscribing and hidden in the SubscriberWrapper's onFinish,
 * while the result goes to onViewAddFriendView. The Observable is subscribed on the io scheduler
 * and observed on the Android main thread, so every view call from the callbacks runs on the UI
 * thread. The subscription is added to the inherited mSubscriptions.
 */
package com.android.money.fragrant.presenter.impl.user.circlefriend;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.user.goodfriend.GoodFriendList;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.presenter.user.circlefriend.AddFriendPresenter;
import com.android.money.fragrant.ui.view.user.circlefriend.AddFriendView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description :添加好友视图的Presenter实现
 */
public class AddFriendsPresenterWrapper extends BasePresenterWrapper implements AddFriendPresenter {

    private final AddFriendView mView;

    /**
     * 构造一个添加好友视图Presenter实现类的对象。
     *
     * @param view 添加好友 view
     */
    public AddFriendsPresenterWrapper(AddFriendView view) {
        mView = view;
    }

    @Override
    public void getAddFriend(long userId,String password, String mobile) {

        // The mobile string is forwarded as given; no format check and no empty check is made on
        // it here.
        Observable<CommonResult<GoodFriendList>> observable = mMoneyFragrantService.getselectFriendByMobile(userId,password, mobile);
        SubscriberWrapper<CommonResult<GoodFriendList>> subscriberWrapper=new SubscriberWrapper<CommonResult<GoodFriendList>>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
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
