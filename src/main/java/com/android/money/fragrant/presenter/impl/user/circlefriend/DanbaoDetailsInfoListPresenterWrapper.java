/*
 * Fetches one page of FriendInfoList entries for a DanbaoDetailsInfoListView by calling
 * getfriendMessageList on the inherited mMoneyFragrantService with the user id, password, fromId
 * and page. The view's progress is shown before the subscription starts and hidden by the
 * SubscriberWrapper's onFinish. The result goes unchanged to onViewDanbaoDetailsInfoList. Work
 * runs on the io scheduler and callbacks on the Android main thread, with the subscription kept in
 * the inherited mSubscriptions.
 */
package com.android.money.fragrant.presenter.impl.user.circlefriend;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.user.goodfriend.FriendInfoList;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.presenter.user.circlefriend.DanbaoDetailsInfoListPresenter;
import com.android.money.fragrant.ui.view.user.circlefriend.DanbaoDetailsInfoListView;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DanbaoDetailsInfoListPresenterWrapper extends BasePresenterWrapper implements DanbaoDetailsInfoListPresenter {

    private final DanbaoDetailsInfoListView mView;

    public DanbaoDetailsInfoListPresenterWrapper(DanbaoDetailsInfoListView view) {
        mView=view;
    }

    @Override
    public void getfriendMessageList(long userid, String password, long fromId, int page) {

        // fromId and page are forwarded unchanged with no range check, so paging, such as asking
        // for page 2 after page 1, is driven entirely by the caller.
        Observable<CommonResult<List<FriendInfoList>>> observable=mMoneyFragrantService.getfriendMessageList(userid, password, fromId, page);

        SubscriberWrapper<CommonResult<List<FriendInfoList>>> subscriberWrapper=new SubscriberWrapper<CommonResult<List<FriendInfoList>>>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                YTQLog("==个人担保详情列表出错了=="+e.getMessage());
            }

            @Override
            public void onNext(CommonResult<List<FriendInfoList>> userPrivilege) {
                super.onNext(userPrivilege);
                mView.onViewDanbaoDetailsInfoList(userPrivilege);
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
