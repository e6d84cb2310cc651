/*
 * Drives a GoodFriendDetailsView with two requests on the inherited mMoneyFragrantService.
 * getAddFriend fetches a single GoodFriendList through getfriendDetail using the friend id, and
 * getSendMessageFriend sends a message with url, type, bidid and receiveId through getsendMessage.
 * Each shows the view's progress, subscribes a SubscriberWrapper on the io scheduler with
 * callbacks on the Android main thread, logs errors, and hides the progress in onFinish. Both
 * deliver their results to the same onViewFriendDetailView and share mView's one progress
 * indicator.
 */
package com.android.money.fragrant.presenter.impl.user.circlefriend;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.user.goodfriend.GoodFriendList;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.presenter.user.circlefriend.GoodFriendDetailPresenter;
import com.android.money.fragrant.ui.view.user.circlefriend.GoodFriendDetailsView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description :好友详情视图的Presenter实现
 */
public class GoodFriendDetailsPresenterWrapper extends BasePresenterWrapper implements GoodFriendDetailPresenter {

    private final GoodFriendDetailsView mView;

    /**
     * 构造一个好友详情视图Presenter实现类的对象。
     *
     * @param view 好友详情 view
     */
    public GoodFriendDetailsPresenterWrapper(GoodFriendDetailsView view) {
        mView = view;
    }

    @Override
    public void getAddFriend(long userId,String password, long friendId) {

        // The friend id is forwarded unchanged with the credentials to getfriendDetail; the reply
        // is one GoodFriendList result, not a list.
        Observable<CommonResult<GoodFriendList>> observable = mMoneyFragrantService.getfriendDetail(userId,password, friendId);
        SubscriberWrapper<CommonResult<GoodFriendList>> subscriberWrapper=new SubscriberWrapper<CommonResult<GoodFriendList>>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                YTQLog("==好友申请列表出错了=="+e.getMessage());
            }

            @Override
            public void onNext(CommonResult<GoodFriendList> userPrivilege) {
                super.onNext(userPrivilege);
                mView.onViewFriendDetailView(userPrivilege);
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

    @Override
    public void getSendMessageFriend(long userId, String password, String message,String url,String type, long bidid, long receiveId) {

        // The message arguments are passed straight through, with no empty check or null check
        // made here.
        Observable<CommonResult<GoodFriendList>> observable = mMoneyFragrantService.getsendMessage(userId,password,message,url,type,bidid, receiveId);
        SubscriberWrapper<CommonResult<GoodFriendList>> subscriberWrapper=new SubscriberWrapper<CommonResult<GoodFriendList>>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                YTQLog("==好友申请列表出错了=="+e.getMessage());
            }

            @Override
            public void onNext(CommonResult<GoodFriendList> userPrivilege) {
                super.onNext(userPrivilege);
                // This is the same view callback the detail request uses, so the view receives
                // both replies through one method and cannot tell them apart from the call alone.
                mView.onViewFriendDetailView(userPrivilege);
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
