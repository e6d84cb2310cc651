/*
 * Loads a list of GoodFriendList entries for a GoodFriendsListView: getGoodFriendsList calls
 * getmyFriend on the inherited mMoneyFragrantService with the user id and password. The view's
 * progress is shown before subscribing and hidden in the SubscriberWrapper's onFinish, while the
 * CommonResult wrapping the list goes unchanged to onViewGoodFriendsList. The Observable runs on
 * the io scheduler and is observed on the Android main thread, so view calls happen on the UI
 * thread. The subscription is added to the inherited mSubscriptions.
 */
package com.android.money.fragrant.presenter.impl.user.circlefriend;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.user.goodfriend.GoodFriendList;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.presenter.user.circlefriend.GoodFriendsListPresenter;
import com.android.money.fragrant.ui.view.user.circlefriend.GoodFriendsListView;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description :好友列表视图的Presenter实现
 */
public class GoodFriendsLlistPresenterWrapper extends BasePresenterWrapper implements GoodFriendsListPresenter {

    private final GoodFriendsListView mView;

    /**
     * 构造一个好友列表视图Presenter实现类的对象。
     *
     * @param view 好友列表 view
     */
    public GoodFriendsLlistPresenterWrapper(GoodFriendsListView view) {
        mView = view;
    }

    @Override
    public void getGoodFriendsList(long userId, String password) {

        Observable<CommonResult<List<GoodFriendList>>> observable = mMoneyFragrantService.getmyFriend(userId, password);
        SubscriberWrapper<CommonResult<List<GoodFriendList>>> subscriberWrapper = new SubscriberWrapper<CommonResult<List<GoodFriendList>>>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On error the view gets no list, only this log line; a null e.getMessage()
                // appears as the text null.
                YTQLog("==好友列表出错了=="+e.getMessage());
            }

            @Override
            public void onNext(CommonResult<List<GoodFriendList>> userPrivilege) {
                super.onNext(userPrivilege);
                mView.onViewGoodFriendsList(userPrivilege);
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
