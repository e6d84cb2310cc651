/*
 * Runs three requests for a signing and guarantee flow and reports each result to one view.
 * getsign and guarantee show progress before subscribing and hide it in onFinish.
 * getUploadSignImage does neither, so it does not touch the indicator. Errors from all three
 * requests reach the same onViewSignError callback, so the view cannot tell from that callback
 * which request failed. Results are observed on the main thread, and the subscriptions are kept in
 * the inherited mSubscriptions.
 */
package com.android.money.fragrant.presenter.impl.user.release;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.presenter.user.release.ReleaseAgreementPresenter;
import com.android.money.fragrant.ui.view.user.release.ReleaseAgreementView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReleaseAgreementPresenterWrapper extends BasePresenterWrapper implements ReleaseAgreementPresenter {

    /**
     * Final view reference shared by all three requests' callbacks.
     */
    private final ReleaseAgreementView mView;

    public ReleaseAgreementPresenterWrapper(ReleaseAgreementView view) {
        this.mView = view;
    }

    @Override
    public void getsign(long userid, String pwd, String id) {
        // userid is a long here, while the other two methods take their user id as a String.
        Observable<CommonResult<Object>> observable = mMoneyFragrantService.getsign(userid, pwd, id);
        SubscriberWrapper<CommonResult<Object>> subscriberWrapper = new SubscriberWrapper<CommonResult<Object>>() {


            @Override
            public void onError(Throwable e) {
                // super.onError runs before the log and view notification, so the wrapper's
                // handling comes first.
                super.onError(e);
                YTQLog("====签名协议错误=="+e.getMessage());
                mView.onViewSignError();
            }

            @Override
            public void onNext(CommonResult<Object> acc) {
                super.onNext(acc);
                // The signing result is delivered through onViewBorrowfund, not through a
                // sign-specific callback.
                mView.onViewBorrowfund(acc);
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
    public void getUploadSignImage(String userid, String password, String data, String bidid, String type) {
        // data, bidid and type are passed through unchanged, and no encoding is applied here.
        Observable<CommonResult<Object>> observable = mMoneyFragrantService.getUploadSignImage(userid, password, data, bidid,type);
        SubscriberWrapper<CommonResult<Object>> subscriberWrapper = new SubscriberWrapper<CommonResult<Object>>() {


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                YTQLog("====签名图片协议=出错="+e.getMessage());
                mView.onViewSignError();
            }

            @Override
            public void onNext(CommonResult<Object> acc) {
                super.onNext(acc);
                mView.onViewUploadSignImage(acc);
            }

            // Only the base hook runs; no hideProgress matches the absence of showProgress in this
            // method.
            @Override
            public void onFinish() {
                super.onFinish();
            }
        };
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }


    @Override
    public void guarantee(String userId, String password, String productId, String guaranteeAmount) {
        Observable<CommonResult<Object>> observable =
        mMoneyFragrantService.productGuarantee(userId,password,productId,guaranteeAmount);
        SubscriberWrapper<CommonResult<Object>> subscriberWrapper = new SubscriberWrapper<CommonResult<Object>>() {

            @Override
            public void onNext(CommonResult<Object> productDetailsModel) {
                super.onNext(productDetailsModel);
                mView.onGuarantee(productDetailsModel);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // This path prints the stack trace instead of calling YTQLog, then reports the
                // shared sign error to the view.
                e.printStackTrace();
                mView.onViewSignError();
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
