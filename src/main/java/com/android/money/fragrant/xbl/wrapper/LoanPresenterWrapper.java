/*
 * Issues the loan-list, repayment, account-info and agreement requests for one LoanView and
 * returns each response to it. Each method creates the service Observable, wraps the matching view
 * callback in a SubscriberWrapper whose onFinish hides progress, shows progress, and subscribes
 * with the work on the IO scheduler and the results on the Android main thread. The subscriptions
 * are collected in the mSubscriptions holder inherited from BasePresenterWrapper, which also
 * supplies mMoneyFragrantService.
 */
package com.android.money.fragrant.xbl.wrapper;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.user.AccountInfo;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.xbl.model.LoanListModel;
import com.android.money.fragrant.xbl.presenter.LoanPresenter;
import com.android.money.fragrant.xbl.view.LoanView;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoanPresenterWrapper extends BasePresenterWrapper implements LoanPresenter {

    /**
     * Sole receiver of results and progress changes, assigned once by the constructor and
     * dereferenced without a null check.
     */
    private LoanView loanView;

    public LoanPresenterWrapper(LoanView loanView) {
        this.loanView = loanView;
    }

    @Override
    public void getLoanList(String userId, int page, int rows) {
        // userId, page and rows are forwarded as given; any limits on page or rows are enforced
        // only by the service.
        Observable<CommonResult<List<LoanListModel>>> observable = mMoneyFragrantService.getLoanList(userId, page, rows);
        SubscriberWrapper<CommonResult<List<LoanListModel>>> subscriberWrapper
                = new SubscriberWrapper<CommonResult<List<LoanListModel>>>() {
            @Override
            public void onNext(CommonResult<List<LoanListModel>> loanListModel) {
                super.onNext(loanListModel);
                loanView.onGetLoanList(loanListModel);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The list request prints the full stack trace, while the repayment and agreement
                // requests below log just the message.
                e.printStackTrace();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                loanView.hideProgress();
            }
        };
        loanView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriberWrapper));
    }


    //  还款
    @Override
    public void getHuanKuan(String userid, String pwd, long bid, String period, String amount) {
        // Unlike the lending repayment, this call also sends a period, through gethkBorrowBid;
        // period and amount remain Strings and are not validated here.
        Observable<CommonResult<Object>> observable = mMoneyFragrantService.gethkBorrowBid(userid, pwd, bid, period, amount);
        SubscriberWrapper<CommonResult<Object>> subscriberWrapper
                = new SubscriberWrapper<CommonResult<Object>>() {
            @Override
            public void onNext(CommonResult<Object> loanListModel) {
                super.onNext(loanListModel);
                // The whole CommonResult goes to the view uninspected, so any success or failure
                // code inside it is the view's to interpret.
                loanView.onViewHuanKuan(loanListModel);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                YTQLog("==借款的还款出错了=="+e.getMessage());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                loanView.hideProgress();
            }
        };
        // Showing progress before subscribe keeps the order show-then-hide, since the hiding
        // callback cannot arrive earlier.
        loanView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriberWrapper));
    }

    @Override
    public void getAccountInfo(String userId, String password) {
        // No onError override follows, so a failed account-info request is left entirely to
        // SubscriberWrapper's own onError.
        Observable<AccountInfo> observable = mMoneyFragrantService.getAccountInfo(userId, password);
        SubscriberWrapper<AccountInfo> subscriberWrapper
                = new SubscriberWrapper<AccountInfo>() {
            @Override
            public void onNext(AccountInfo baseResponse) {
                super.onNext(baseResponse);
                loanView.onGetAccountInfo(baseResponse);
            }


            @Override
            public void onFinish() {
                super.onFinish();
                loanView.hideProgress();
            }
        };
        loanView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriberWrapper));
    }

    @Override
    public void getAgreeMent(String userid, String password, String type, String id, String bidType) {
        // The agreement data comes from getAnCun; type, id and bidType are passed on unchanged.
        Observable<CommonResult<Object>> observable = mMoneyFragrantService.getAnCun(userid, password, type, id, bidType);
        SubscriberWrapper<CommonResult<Object>> subscriberWrapper
                = new SubscriberWrapper<CommonResult<Object>>() {
            @Override
            public void onNext(CommonResult<Object> guaranteeListModel) {
                super.onNext(guaranteeListModel);
                loanView.onViewAgreeMent(guaranteeListModel);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                YTQLog("===相关协议=="+e.getMessage());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                loanView.hideProgress();
            }
        };
        loanView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriberWrapper));

    }


}
