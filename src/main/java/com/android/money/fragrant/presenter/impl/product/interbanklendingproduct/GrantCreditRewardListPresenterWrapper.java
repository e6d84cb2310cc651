/*
 * Fetches three paged lists of ProjectPeopleListItem for a GrantCreditRewardListView: the current
 * credit-grant list for a bid, the history list for a user, and the reward list for an id. Each
 * method repeats the same pipeline. A SubscriberWrapper forwards the CommonResult to that method's
 * own view callback, logs on error, and hides progress in onFinish. Progress is shown before
 * subscribing, the request runs on an IO thread with callbacks on the main thread, and the
 * subscription goes into the inherited mSubscriptions. All three share one view and one progress
 * indicator, so overlapping calls each call showProgress and hideProgress on it independently.
 */
package com.android.money.fragrant.presenter.impl.product.interbanklendingproduct;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.product.interbanklending.ProjectPeopleListItem;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.presenter.product.interbanklendingproduct.GrantCreditRewardListPresenter;
import com.android.money.fragrant.ui.view.product.interbanklendingproduct.GrantCreditRewardListView;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GrantCreditRewardListPresenterWrapper extends BasePresenterWrapper implements GrantCreditRewardListPresenter {

    /**
     * Final and assigned once, so all three methods report to the same view.
     */
    private final GrantCreditRewardListView mView;

    public GrantCreditRewardListPresenterWrapper(GrantCreditRewardListView view) {
        mView = view;
    }

    @Override
    public void getGrantCreditList(long communityBidId, int page) {
        Observable<CommonResult<List<ProjectPeopleListItem>>> receveObservable = mMoneyFragrantService.getCurrentGrantCreditList(communityBidId,page);

        SubscriberWrapper<CommonResult<List<ProjectPeopleListItem>>> subscriber = new SubscriberWrapper<CommonResult<List<ProjectPeopleListItem>>>() {
            @Override
            public void onNext(CommonResult<List<ProjectPeopleListItem>> investLists) {
                super.onNext(investLists);
                mView.onViewGrantCreditList(investLists);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure only a log line is written; onViewGrantCreditList is not called for
                // this request.
                YTQLog("==历史受信任列表出错了======");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mView.hideProgress();
            }
        };

        mView.showProgress();

        mSubscriptions.add(receveObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    @Override
    public void getHistoryGrantCreditList(long userid, int page) {

        Observable<CommonResult<List<ProjectPeopleListItem>>> receveObservable = mMoneyFragrantService.getHistoryGrantCreditList(userid,page);

        SubscriberWrapper<CommonResult<List<ProjectPeopleListItem>>> subscriber = new SubscriberWrapper<CommonResult<List<ProjectPeopleListItem>>>() {
            @Override
            public void onNext(CommonResult<List<ProjectPeopleListItem>> investLists) {
                super.onNext(investLists);
                mView.onViewHistoryGrantCreditList(investLists);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The log text is the same in all three methods, so the log line alone does not
                // tell which request failed.
                YTQLog("==历史受信任列表出错了======");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mView.hideProgress();
            }
        };

        mView.showProgress();

        mSubscriptions.add(receveObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    @Override
    public void getRewardList(long id, int page) {

        Observable<CommonResult<List<ProjectPeopleListItem>>> receveObservable = mMoneyFragrantService.getIBLrewardList(id,page);

        SubscriberWrapper<CommonResult<List<ProjectPeopleListItem>>> subscriber = new SubscriberWrapper<CommonResult<List<ProjectPeopleListItem>>>() {
            @Override
            public void onNext(CommonResult<List<ProjectPeopleListItem>> investLists) {
                super.onNext(investLists);
                mView.onViewRewardList(investLists);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                YTQLog("==历史受信任列表出错了======");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mView.hideProgress();
            }
        };

        mView.showProgress();

        mSubscriptions.add(receveObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }
}
