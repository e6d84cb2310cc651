/*
 * Drives the first screen of login-password recovery, turning each view request into a
 * MoneyFragrantService call and reporting back through ForgetPwdOneView. Every request follows one
 * pattern: build the Observable, handle results in a SubscriberWrapper, run the call on the io
 * scheduler, deliver it on the main thread, and keep the subscription in mSubscriptions so
 * onDestroy cancels it. On failure each handler toasts the response's temp text; on success most
 * call a step-specific view callback. Every method except postSendResetPasswordSMS shows a
 * progress indicator before subscribing and hides it in onFinish.
 */
package com.android.money.fragrant.presenter.impl.account;

import android.text.TextUtils;

import com.android.money.fragrant.data.model.BaseResponse;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.account.ForgetPwdOnePresenter;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.ui.view.account.ForgetPwdOneView;
import com.android.money.fragrant.util.ToastUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 忘记登录密码
 */
public class ForgetPwdOnePresenterWrapper extends BasePresenterWrapper implements ForgetPwdOnePresenter {

    /**
     * View that receives results; it is assigned in the constructor and only called from
     * main-thread handlers.
     */
    private ForgetPwdOneView mForgetPwdOneView;

    public ForgetPwdOnePresenterWrapper(ForgetPwdOneView forgetPwdOneView) {
        mForgetPwdOneView = forgetPwdOneView;
    }

    @Override
    public void postResetPassword(String name, String code) {
        //判空
        if (TextUtils.isEmpty(code)) {
            // An empty or null code stops here with a toast, so no request is sent and no progress
            // is shown.
            ToastUtils.showToast(mContext, "请先填写校验码");
            return;
        }
        // The name is sent as given; only the code was checked.
        Observable<BaseResponse> observable = mMoneyFragrantService.postResetPassword(name, code);
        SubscriberWrapper<BaseResponse> subscriberWrapper = new SubscriberWrapper<BaseResponse>() {
            @Override
            public void onNext(BaseResponse location) {
                // super.onNext runs first, so SubscriberWrapper's own handling of the value
                // happens before this result is read.
                super.onNext(location);
                if (location.success) {
                    mForgetPwdOneView.onVerifyCodeSuccess();
                } else {
                    ToastUtils.showToast(mContext, location.temp);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Hides the indicator shown just before subscribing, after SubscriberWrapper's own
                // finish handling.
                mForgetPwdOneView.hideProgress();
            }
        };
        // Shown before subscribing so it is visible even when the response arrives quickly.
        mForgetPwdOneView.showProgress();
        // subscribeOn(io) keeps the network call off the UI thread, observeOn(mainThread) lets the
        // handlers touch views, and adding to mSubscriptions ties the call to onDestroy.
        mSubscriptions.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }

    @Override
    public void getCheckUserIsAuther(String phone) {
        Observable<BaseResponse> observable = mMoneyFragrantService.getCheckUserIsAuther(phone);
        SubscriberWrapper<BaseResponse> subscriberWrapper = new SubscriberWrapper<BaseResponse>() {
            @Override
            public void onNext(BaseResponse location) {
                super.onNext(location);
                if (location.success) {
                    // temp carries the status text: the not-verified text gives isAuthd(false) and
                    // the verified text gives isAuthd(true); any other text on success leaves the
                    // view uncalled.
                    if ("未实名".equals(location.temp)) {
                        mForgetPwdOneView.isAuthd(false);
                    } else if ("已实名".equals(location.temp)) {
                        mForgetPwdOneView.isAuthd(true);
                    }
                } else {
                    ToastUtils.showToast(mContext, location.temp);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mForgetPwdOneView.hideProgress();
            }
        };

        mForgetPwdOneView.showProgress();
        //订阅
        mSubscriptions.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }

    @Override
    public void postSendResetPasswordSMS(String phone) {

        // No progress indicator is shown for the SMS request, so there is no onFinish override to
        // hide one.
        Observable<BaseResponse> observable = mMoneyFragrantService.postSendResetPasswordSMS(phone);
        SubscriberWrapper<BaseResponse> subscriberWrapper = new SubscriberWrapper<BaseResponse>() {
            @Override
            public void onNext(BaseResponse location) {
                super.onNext(location);
                if (location.success) {
                    mForgetPwdOneView.onSendSMSSuccess();
                } else {
                    ToastUtils.showToast(mContext, location.temp);
                }
            }
        };
        //订阅
        mSubscriptions.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }

    @Override
    public void postCheckIdCode(String phone, final String mulUserId, String smsCode) {
        // Forwards phone, mulUserId and smsCode to the service in the order received.
        Observable<BaseResponse> observable = mMoneyFragrantService.postCheckIdCode(phone, mulUserId, smsCode);
        SubscriberWrapper<BaseResponse> subscriberWrapper = new SubscriberWrapper<BaseResponse>() {
            @Override
            public void onNext(BaseResponse location) {
                super.onNext(location);
                if (location.success) {
                    // mulUserId is final so this handler can pass it back to the view on success.
                    mForgetPwdOneView.onCheckIdCodeSuccess(mulUserId);
                } else {
                    ToastUtils.showToast(mContext, location.temp);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mForgetPwdOneView.hideProgress();
            }
        };
        mForgetPwdOneView.showProgress();

        //订阅
        mSubscriptions.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }

    @Override
    public void postCheckNoIdCode(final String phone, String smsCode){
        // Unlike postCheckIdCode, only two values are sent.
        Observable<BaseResponse> observable = mMoneyFragrantService.postCheckNoIdCode(phone, smsCode);
        SubscriberWrapper<BaseResponse> subscriberWrapper = new SubscriberWrapper<BaseResponse>() {
            @Override
            public void onNext(BaseResponse location) {
                super.onNext(location);
                if (location.success) {
                    // Feeds the phone number to the same success callback that postCheckIdCode
                    // feeds with mulUserId, so the view receives whichever value the chosen check
                    // used.
                    mForgetPwdOneView.onCheckIdCodeSuccess(phone);
                } else {
                    ToastUtils.showToast(mContext, location.temp);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mForgetPwdOneView.hideProgress();
            }
        };
        mForgetPwdOneView.showProgress();
        //订阅
        mSubscriptions.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }


}
