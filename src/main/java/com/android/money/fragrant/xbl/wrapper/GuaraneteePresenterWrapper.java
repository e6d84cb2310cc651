/*
 * Loads a page of guarantee projects and looks up agreements for a GuaranteeView. Unlike the
 * credit and crowd lists, the list request takes page and rows instead of a password. Its result
 * arrives as a CommonResult wrapping a List of GuaranteeListModel, which is passed to the view
 * unopened. Both methods show progress, subscribe on the IO scheduler, observe on the main thread
 * and register in the inherited mSubscriptions.
 */
package com.android.money.fragrant.xbl.wrapper;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.xbl.model.GuaranteeListModel;
import com.android.money.fragrant.xbl.presenter.GuaranteePresenter;
import com.android.money.fragrant.xbl.view.GuaranteeView;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GuaraneteePresenterWrapper extends BasePresenterWrapper implements GuaranteePresenter{
    /**
     * Shared by both requests for results and progress.
     */
    private GuaranteeView guaranteeView;
    public GuaraneteePresenterWrapper(GuaranteeView guaranteeView){
        this.guaranteeView = guaranteeView;
    }

    @Override
    public void getGuaranteeList(String userId, int page, int rows) {
        // page and rows are forwarded untouched, and the whole CommonResult, not just its list,
        // reaches onGetGuaranteeList, so any status it carries is left for the view to read.
        Observable<CommonResult<List<GuaranteeListModel>>> observable = mMoneyFragrantService.getGuaranteeList(userId,page,rows);
        SubscriberWrapper< CommonResult<List<GuaranteeListModel>>> subscriberWrapper = new SubscriberWrapper< CommonResult<List<GuaranteeListModel>>>(){
            @Override
            public void onNext( CommonResult<List<GuaranteeListModel>> guaranteeListModel) {
                super.onNext(guaranteeListModel);
                guaranteeView.onGetGuaranteeList(guaranteeListModel);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                guaranteeView.hideProgress();
            }
        };
        guaranteeView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }

    @Override
    public void getAgreeMent(String userid, String password, String type, String id,String bidType) {
        // Same getAnCun lookup as the bill details screen, but errors are printed with their stack
        // trace rather than logged.
        Observable<CommonResult<Object>> observable = mMoneyFragrantService.getAnCun(userid,password,type,id,bidType);
        SubscriberWrapper<CommonResult<Object>> subscriberWrapper = new SubscriberWrapper<CommonResult<Object>>(){
            @Override
            public void onNext(CommonResult<Object> guaranteeListModel) {
                super.onNext(guaranteeListModel);
                guaranteeView.onViewAgreeMent(guaranteeListModel);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                guaranteeView.hideProgress();
            }
        };
        // Progress goes up before subscribing and comes down in onFinish.
        guaranteeView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }
}
