/*
 * Handles the first screen of trade-password recovery, sending each request through
 * MoneyFragrantService and reporting results to ForgetTradePwdOneView. Each call runs on the io
 * scheduler, delivers on the main thread and is stored in mSubscriptions, so onDestroy cancels
 * pending ones. onCreate must run first, because it supplies the service and the context used for
 * toasts. Most successful responses trigger the matching view callback, and every failure toasts
 * the response's temp text. The SMS request is the only one without a progress indicator.
 */
package com.android.money.fragrant.presenter.impl.account;

import android.text.TextUtils;

import com.android.money.fragrant.data.model.BaseResponse;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.account.ForgetTradePwdOnePresenter;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.ui.view.account.ForgetTradePwdOneView;
import com.android.money.fragrant.util.ToastUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 忘记交易密码
 */
public class ForgetTradePwdOnePresenterWrapper extends BasePresenterWrapper implements ForgetTradePwdOnePresenter {

    /**
     * View that receives results; it is assigned in the constructor and never replaced.
     */
    private ForgetTradePwdOneView mForgetTradePwdOneView;

    public ForgetTradePwdOnePresenterWrapper(ForgetTradePwdOneView forgetTradePwdOneView) {
        mForgetTradePwdOneView = forgetTradePwdOneView;
    }

    @Override
    public void getCheckUserIsAuther(String name) {
        Observable<BaseResponse> observable = mMoneyFragrantService.getCheckUserIsAuther(name);
        SubscriberWrapper<BaseResponse> subscriberWrapper = new SubscriberWrapper<BaseResponse>() {
            @Override
            public void onNext(BaseResponse location) {
                super.onNext(location);
                if (location.success) {
                    // Same status mapping as in login recovery: the not-verified text gives
                    // isAuthd(false), the verified text gives isAuthd(true), and any other text on
                    // success calls nothing.
                    if ("未实名".equals(location.temp)) {
                        mForgetTradePwdOneView.isAuthd(false);
                    } else if ("已实名".equals(location.temp)) {
                        mForgetTradePwdOneView.isAuthd(true);
                    }
                } else {
                    ToastUtils.showToast(mContext, location.temp);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mForgetTradePwdOneView.hideProgress();
            }
        };

        mForgetTradePwdOneView.showProgress();
        //订阅
        mSubscriptions.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }

    @Override
    public void postResetPassword(String code, String phone) {
        //判空
        if (TextUtils.isEmpty(phone)) {
            // Only phone is checked here: an empty or null phone toasts and returns before any
            // request, while code is sent unchecked.
            ToastUtils.showToast(mContext, "请先填写校验码");
            return;
        }
        // Arguments reach the service in the order received, code first.
        Observable<BaseResponse> observable = mMoneyFragrantService.postResetPassword(code, phone);
        SubscriberWrapper<BaseResponse> subscriberWrapper = new SubscriberWrapper<BaseResponse>() {
            @Override
            public void onNext(BaseResponse location) {
                super.onNext(location);
                if (location.success) {
                    mForgetTradePwdOneView.onVerifyCodeSuccess();
                } else {
                    ToastUtils.showToast(mContext, location.temp);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mForgetTradePwdOneView.hideProgress();
            }
        };
        mForgetTradePwdOneView.showProgress();
        //订阅
        mSubscriptions.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }

    @Override
    public void postSendResetPasswordSMS(String name,String newPassword, String password) {
        // Three values go to a three-argument postSendResetPasswordSMS, a different overload from
        // the one-argument call the login-recovery presenter makes.
        Observable<BaseResponse> observable = mMoneyFragrantService.postSendResetPasswordSMS(name, newPassword,password);
        SubscriberWrapper<BaseResponse> subscriberWrapper = new SubscriberWrapper<BaseResponse>() {
            @Override
            public void onNext(BaseResponse location) {
                super.onNext(location);
                // Success only calls onSendSMSSuccess; since no progress was shown, there is no
                // onFinish override.
                if (location.success) {
                    mForgetTradePwdOneView.onSendSMSSuccess();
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
    public void postCheckIdCode(String phone,String username,final String code){

        // Forwards phone, username and code to the service in the order received.
        Observable<BaseResponse> observable = mMoneyFragrantService.postCheckIdCode(phone, username,code);
        SubscriberWrapper<BaseResponse> subscriberWrapper = new SubscriberWrapper<BaseResponse>() {
            @Override
            public void onNext(BaseResponse location) {
                super.onNext(location);
                if (location.success) {
                    // Unlike the login flow, this success callback takes no argument.
                    mForgetTradePwdOneView.onCheckIdCodeSuccess();
                } else {
                    ToastUtils.showToast(mContext, location.temp);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mForgetTradePwdOneView.hideProgress();
            }
        };
        // Shown before subscribing; onFinish hides it after SubscriberWrapper's own finish
        // handling.
        mForgetTradePwdOneView.showProgress();
        //订阅
        mSubscriptions.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }
}
