/*
 * Loads the current user's friend list and submits who may see a bid, passing each server result
 * to a ReleasSeeRangeDetailView. Both methods follow the same path: the view's progress indicator
 * is shown, the service Observable is subscribed on the io scheduler with callbacks delivered on
 * the Android main thread, and a SubscriberWrapper forwards the result to the view and hides
 * progress in onFinish. Each subscription is added to mSubscriptions, which comes from
 * BasePresenterWrapper along with the service and YTQLog.
 */
package com.android.money.fragrant.presenter.impl.user.release;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.user.goodfriend.GoodFriendList;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.presenter.user.release.ReleaseSeeRangePresenter;
import com.android.money.fragrant.ui.view.user.release.ReleasSeeRangeDetailView;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReleaseSeeRangePresenterWrapper extends BasePresenterWrapper implements ReleaseSeeRangePresenter {

    /**
     * Receives every result and progress change; it is set once in the constructor and never
     * replaced.
     */
    private final ReleasSeeRangeDetailView mView;

    public ReleaseSeeRangePresenterWrapper(ReleasSeeRangeDetailView releasSeeRangeDetailView) {
        mView = releasSeeRangeDetailView;
    }


    /**
     * Requests the friends of userId; the whole CommonResult, not only its list, goes to
     * onViewGoodFriendsList, so the view decides how to treat its contents.
     */
    @Override
    public void getGoodFriendsList(long userId, String systemPwdMd5) {
        Observable<CommonResult<List<GoodFriendList>>> observable = mMoneyFragrantService.getmyFriend(userId, systemPwdMd5);

        SubscriberWrapper<CommonResult<List<GoodFriendList>>> subscriberWrapper = new SubscriberWrapper<CommonResult<List<GoodFriendList>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Beyond the superclass handling, the only added step is passing the message to
                // YTQLog; no view method is called from this override.
                YTQLog("==好友列表出错了==" + e.getMessage());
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
        // Shown before subscribing so that hideProgress in onFinish closes this same indicator.
        mView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }

    /**
     * Sends the visibility choice for bid bidno, with seetype and seeObjid passed to setBidSee
     * unchanged; the server's CommonResult<String> is passed to YTQLog as text and then to
     * onviewSubmit.
     */
    @Override
    public void setBidSee(long userId, String systemPwdMd5, String bidno, String seetype, String seeObjid) {
        Observable<CommonResult<String>> observable = mMoneyFragrantService.setBidSee(userId, systemPwdMd5, bidno, seetype, seeObjid);

        SubscriberWrapper<CommonResult<String>> subscriberWrapper = new SubscriberWrapper<CommonResult<String>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                YTQLog("====可见范围==" + e.getMessage());
            }

            @Override
            public void onNext(CommonResult<String> acc) {
                super.onNext(acc);
                YTQLog("==看见范围==" + acc.toString());
                mView.onviewSubmit(acc);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mView.hideProgress();
            }
        };
        mView.showProgress();
        // The request runs on the io scheduler while the callbacks, and so every view call above,
        // run on the Android main thread.
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }
}
