/*
 * Issues the lending-list, repayment, account-info and agreement requests for one LendingView and
 * hands each response back to that view. Every public method follows the same order. It builds the
 * service Observable, wraps the view callback in an anonymous SubscriberWrapper, shows progress,
 * then subscribes with the request on the RxJava IO scheduler and the callbacks on the Android
 * main thread. The service and the subscription holder mSubscriptions are inherited from
 * BasePresenterWrapper, and each subscription is added to that holder.
 */
package com.android.money.fragrant.xbl.wrapper;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.user.AccountInfo;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.xbl.model.LendingListModel;
import com.android.money.fragrant.xbl.presenter.LengdingPresenter;
import com.android.money.fragrant.xbl.view.LendingView;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LengdingPresenterWrapper extends BasePresenterWrapper implements LengdingPresenter {

    /**
     * Receives every result and every showProgress/hideProgress call. It is set once in the
     * constructor and used without null checks, so a null view throws at the first showProgress.
     */
    private LendingView lendingView;

    public LengdingPresenterWrapper(LendingView lendingView) {
        this.lendingView = lendingView;
    }

    @Override
    public void getLengdingList(String userId, int page, int rows) {
        // page and rows reach the service unchanged; this class does no paging arithmetic or range
        // checking of its own.
        Observable<CommonResult<List<LendingListModel>>> observable = mMoneyFragrantService.getLengdingList(userId, page, rows);
        SubscriberWrapper<CommonResult<List<LendingListModel>>> subscriberWrapper
                = new SubscriberWrapper<CommonResult<List<LendingListModel>>>() {
            @Override
            public void onNext(CommonResult<List<LendingListModel>> lendingListModel) {
                // The base onNext runs before the view callback, so whatever it does with the
                // response happens first.
                super.onNext(lendingListModel);
                lendingView.onGetLengdingList(lendingListModel);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                lendingView.hideProgress();
            }
        };
        // Progress is shown before subscribing, so the indicator is already up when the callback
        // that hides it arrives.
        lendingView.showProgress();
        // subscribeOn moves the network call onto the IO scheduler, and observeOn brings the
        // results back to the main thread, where the view may touch its widgets.
        mSubscriptions.add(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriberWrapper));
    }


    @Override
    public void getHuanKuan(String userid, String pwd, long bid, String amount) {
        // This repayment goes through gethkSplitBid with the bid id and amount as given; amount
        // stays a String, so no parsing or checking happens here.
        Observable<CommonResult<Object>> observable = mMoneyFragrantService.gethkSplitBid(userid, pwd, bid, amount);
        SubscriberWrapper<CommonResult<Object>> subscriberWrapper
                = new SubscriberWrapper<CommonResult<Object>>() {
            @Override
            public void onNext(CommonResult<Object> lendingListModel) {
                super.onNext(lendingListModel);
                lendingView.onViewHuankuan(lendingListModel);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Here errors are only logged by message, without the stack trace, and this class
                // sends the view no error callback.
                YTQLog("===拆借的还款信=="+e.getMessage());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                lendingView.hideProgress();
            }
        };
        lendingView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriberWrapper));
    }

    @Override
    public void getAccountInfo(String userId, String password) {
        // There is no onError override below, so failures of this request are handled only by
        // SubscriberWrapper's own onError.
        Observable<AccountInfo> observable = mMoneyFragrantService.getAccountInfo(userId, password);
        SubscriberWrapper<AccountInfo> subscriberWrapper
                = new SubscriberWrapper<AccountInfo>() {
            @Override
            public void onNext(AccountInfo baseResponse) {
                super.onNext(baseResponse);
                lendingView.onGetAccountInfo(baseResponse);
            }


            @Override
            public void onFinish() {
                super.onFinish();
                lendingView.hideProgress();
            }
        };
        lendingView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriberWrapper));
    }

    @Override
    public void getAgreeMent(String userid, String password, String type, String id, String bidtype) {
        // The agreement result comes from getAnCun; type, id and bidtype are passed through
        // untouched.
        Observable<CommonResult<Object>> observable = mMoneyFragrantService.getAnCun(userid, password, type, id, bidtype);
        SubscriberWrapper<CommonResult<Object>> subscriberWrapper
                = new SubscriberWrapper<CommonResult<Object>>() {
            @Override
            public void onNext(CommonResult<Object> guaranteeListModel) {
                super.onNext(guaranteeListModel);
                lendingView.onViewAgreeMent(guaranteeListModel);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                lendingView.hideProgress();
            }
        };
        lendingView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriberWrapper));

    }
}
