/*
 * Loads the data for the recommendation screen into MyRecommendView through two credential-based
 * service requests. getRecommend fetches the overall recommendation data. getTuiGuangDetail
 * fetches one page of detail rows, chosen by page and rows. Both requests follow the same pattern:
 * show progress, run the call on an IO thread, pass the result to the view on the main thread, and
 * hide progress in onFinish. Both subscriptions are added to the inherited mSubscriptions. The two
 * requests share one progress indicator, so when both run together, the first to finish hides it.
 */
package com.android.money.fragrant.presenter.impl.user.popularize;

import com.android.money.fragrant.data.model.user.MyRecommend;
import com.android.money.fragrant.data.model.user.TuiGuangDetail;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.presenter.user.popularize.MyRecommendPresenter;
import com.android.money.fragrant.ui.view.user.popularize.MyRecommendView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyRecommendPresenterWrapper extends BasePresenterWrapper implements
        MyRecommendPresenter {

    private MyRecommendView mMyRecommendView;

    public MyRecommendPresenterWrapper(MyRecommendView myPopularizeView) {
        this.mMyRecommendView = myPopularizeView;
    }

    @Override
    public void getRecommend(String userId, String pwd) {
        Observable<MyRecommend> observable = mMoneyFragrantService.getRecommend(userId, pwd);
        SubscriberWrapper<MyRecommend> subscriberWrapper = new SubscriberWrapper<MyRecommend>() {
            @Override
            public void onNext(MyRecommend myRecommend) {
                super.onNext(myRecommend);
                // The response goes to the view without a success check.
                mMyRecommendView.onGetRecommend(myRecommend);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mMyRecommendView.hideProgress();
            }
        };
        mMyRecommendView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }

    @Override
    public void getTuiGuangDetail(String userId, String pwd, int page, int rows) {
        // page and rows are passed through unchanged, so the paging scheme, such as where
        // numbering starts, is set by the service and not checked here.
        Observable<TuiGuangDetail> observable = mMoneyFragrantService.getTuiGuangDetail(userId, pwd,page,rows);
        SubscriberWrapper<TuiGuangDetail> subscriberWrapper = new SubscriberWrapper<TuiGuangDetail>() {
            @Override
            public void onNext(TuiGuangDetail userPrivilege) {
                super.onNext(userPrivilege);
                // Each call hands over only the page just fetched; adding it to earlier pages is
                // left to the view.
                mMyRecommendView.onGetTuiGuangDetail(userPrivilege);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mMyRecommendView.hideProgress();
            }
        };
        // Every page load shows the indicator again, including loads made while scrolling.
        mMyRecommendView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }
}
