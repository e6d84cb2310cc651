/*
 * Handles three requests behind one ApplyImageView: loading the user's image details, uploading an
 * image, and submitting a credit application with position and company details. Each method takes
 * an Observable from the inherited service and builds a SubscriberWrapper that logs errors, hands
 * onNext to a view callback and hides progress in onFinish. It then shows progress and subscribes
 * with io-thread work and main-thread callbacks. All three share the view's single progress
 * indicator, so overlapping calls can hide it before a later request finishes. No order between
 * the calls is enforced here.
 */
package com.android.money.fragrant.presenter.impl.user.creditmoney;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.release.ImageTransfer;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.presenter.user.creditmoney.ImageUploadPresenter;
import com.android.money.fragrant.ui.view.user.creditmoney.ApplyImageView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UPloadImagePresenterWrapper extends BasePresenterWrapper implements ImageUploadPresenter {

    /**
     * This one view receives every result and progress call; it is set once in the constructor.
     */
    private final ApplyImageView mView;

    public UPloadImagePresenterWrapper(ApplyImageView applyImageView) {
        mView = applyImageView;
    }

    @Override
    public void getUserDetail(long userid, String pwd) {
        // pwd is sent to the service together with userid; nothing here validates either value.
        Observable<CommonResult<ImageTransfer>> observable = mMoneyFragrantService.getUserDetail(userid, pwd);
        SubscriberWrapper<CommonResult<ImageTransfer>> subscriberWrapper = new SubscriberWrapper<CommonResult<ImageTransfer>>() {



            @Override
            public void onError(Throwable e) {
                super.onError(e);
                YTQLog("====获取图片=="+e.getMessage());

            }

            @Override
            public void onNext(CommonResult<ImageTransfer> acc) {
                super.onNext(acc);
                // The whole result is logged with toString before the view sees it, so its content
                // appears in the log output.
                YTQLog("==用户信息和众筹比例=="+acc.toString());
                mView.onviewUserImage(acc);

            }

            @Override
            public void onFinish() {
                super.onFinish();
                mView.hideProgress();
            }
        };


        // Progress goes up before subscribing so it is visible before any callback can hide it.
        mView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }

    @Override
    public void uploadImagetwo(String userid, String password, String data, String extname,String communityUserDetail) {
        // data and extname pass straight through; this presenter does not encode, size-check or
        // validate the image content.
        Observable<CommonResult<String>> observable = mMoneyFragrantService.uploadImagetwo(userid, password, data, extname,communityUserDetail);
        SubscriberWrapper<CommonResult<String>> subscriberWrapper = new SubscriberWrapper<CommonResult<String>>() {



            @Override
            public void onError(Throwable e) {
                super.onError(e);
                YTQLog("====上传图片=="+e.getMessage());

            }

            @Override
            public void onNext(CommonResult<String> acc) {
                super.onNext(acc);
                YTQLog("==用户信息和众筹比例=="+acc.toString());
                // The CommonResult<String> goes to the view as is; reading its payload is left to
                // onviewImageTransfer.
                mView.onviewImageTransfer(acc);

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
    //申请授信
    @Override
    public void getGrantCreditApply(long userId, String password, String position, String company, String companyProfile) {
        // getGrantCreditApply maps onto the service's getaskShouXin, with the arguments in the
        // same order.
        Observable<CommonResult<Object>> observable = mMoneyFragrantService.getaskShouXin(userId, password, position, company, companyProfile);
        SubscriberWrapper<CommonResult<Object>> subscriberWrapper = new SubscriberWrapper<CommonResult<Object>>() {



            @Override
            public void onError(Throwable e) {
                super.onError(e);
                YTQLog("===授信申请出错了=="+e.getMessage());

            }

            @Override
            public void onNext(CommonResult<Object> userPrivilege) {
                super.onNext(userPrivilege);
                // The result is handed over without checks; the view decides what success or
                // failure means for the application.
                mView.onViewGrantCreditApply(userPrivilege);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mView.hideProgress();
            }
        };


        mView.showProgress();
        // Like the other two requests, this subscription is stored in the inherited collection,
        // and its callbacks run on the main thread.
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }
}
