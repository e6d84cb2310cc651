/*
 * Loads an investment's details and looks up an agreement, reporting both to one BillDetailsView.
 * Each method follows the same sequence: build the service Observable, wrap the view callbacks in
 * a SubscriberWrapper, and show progress. It then subscribes on the IO scheduler, observes on the
 * main thread and registers the subscription in the inherited mSubscriptions. Both requests share
 * the same view, so their progress show and hide calls go to the same indicator.
 */
package com.android.money.fragrant.xbl.wrapper;

import com.android.money.fragrant.common.GsonFactory;
import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.xbl.model.BillDetailsModel;
import com.android.money.fragrant.xbl.presenter.BillDetailsPresenter;
import com.android.money.fragrant.xbl.view.BillDetailsView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BillDetailsPresenterWrapper extends BasePresenterWrapper implements BillDetailsPresenter {
    /**
     * Target for both requests' results and progress calls, fixed by the constructor.
     */
    private BillDetailsView billDetailsView;
    public BillDetailsPresenterWrapper(BillDetailsView billDetailsView){
        this.billDetailsView = billDetailsView;
    }

    @Override
    public void getUserInvestDetail(String userId, String pwd, String investId) {

        Observable<BillDetailsModel> observable = mMoneyFragrantService.getUserInvestDetail(userId,pwd,investId);
        // onNext passes the detail model straight to the view, errors are printed, and onFinish
        // clears the progress shown below.
        SubscriberWrapper<BillDetailsModel> subscriberWrapper = new SubscriberWrapper<BillDetailsModel>(){
            @Override
            public void onNext(BillDetailsModel billDetailsModel) {
                super.onNext(billDetailsModel);
                GsonFactory.createGson().toJson(billDetailsModel);
                billDetailsView.onGetUserInvestDetail(billDetailsModel);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                billDetailsView.hideProgress();
            }
        };

        billDetailsView.showProgress();

        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));

    }

    @Override
    public void getAgreeMent(String userid, String password, String type, String id,String bidType) {
        // The agreement lookup goes through the service's getAnCun, with all five arguments passed
        // through unchanged.
        Observable<CommonResult<Object>> observable = mMoneyFragrantService.getAnCun(userid,password,type,id,bidType);
        SubscriberWrapper<CommonResult<Object>> subscriberWrapper = new SubscriberWrapper<CommonResult<Object>>(){
            @Override
            public void onNext(CommonResult<Object> guaranteeListModel) {
                super.onNext(guaranteeListModel);
                billDetailsView.onViewAgreeMent(guaranteeListModel);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Errors here go to YTQLog as the exception message after a fixed tag, rather than
                // as a printed stack trace.
                YTQLog("===相关协议=="+e.getMessage());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                billDetailsView.hideProgress();
            }
        };
        // Shown before subscribing, to match the hideProgress in onFinish.
        billDetailsView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }
}
