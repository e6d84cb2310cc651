/*
 * Serves a DanbaoInfoListView with two independent requests through the inherited
 * mMoneyFragrantService. getFriendInfoList fetches one page of DanbaoInfoList entries via
 * getmyCrowdProduct, and getSendMessageFriend posts a message with url, type, bidid and receiveId
 * via getsendMessage. Both follow the same pattern: show the view's progress, subscribe a
 * SubscriberWrapper on the io scheduler with callbacks on the Android main thread, forward onNext
 * to the view, log in onError, and hide the progress in onFinish. The two calls share mView and
 * its single progress indicator, so with both in flight the first onFinish hides it while the
 * other is still pending.
 */
package com.android.money.fragrant.presenter.impl.user.circlefriend;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.user.goodfriend.DanbaoInfoList;
import com.android.money.fragrant.data.model.user.goodfriend.GoodFriendList;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.presenter.user.circlefriend.DanbaoInfoListPresenter;
import com.android.money.fragrant.ui.view.user.circlefriend.DanbaoInfoListView;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DanbaoInfoListPresenterWrapper extends BasePresenterWrapper implements DanbaoInfoListPresenter {

    private final DanbaoInfoListView mView;

    public DanbaoInfoListPresenterWrapper(DanbaoInfoListView view) {
        mView=view;
    }

    @Override
    public void getFriendInfoList(long userId, String password,int page) {

        Observable<CommonResult<List<DanbaoInfoList>>> observable=mMoneyFragrantService.getmyCrowdProduct(userId,password,page);

        SubscriberWrapper<CommonResult<List<DanbaoInfoList>>> subscriberWrapper=new SubscriberWrapper<CommonResult<List<DanbaoInfoList>>>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);

                YTQLog("==好友消息出错了=="+e.getMessage());

            }

            @Override
            public void onNext(CommonResult<List<DanbaoInfoList>> listCommonResult) {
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

    @Override
    public void getSendMessageFriend(long userId, String password, String message,String url,String type, long bidid, long receiveId) {

        // Every argument, including the message text, is forwarded unchanged; the reply is a
        // single GoodFriendList result rather than a list.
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
                // Send results go to onViewAddFriendView, separate from onViewFriendInfoList, so
                // the view can tell a send reply from a page of entries.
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
