/*
 * Registration logic: requests the registration SMS code, then registers through either a plain
 * route or an AiCai route that also sends a token. Both register methods check the phone and
 * password and hash the password with a fixed suffix appended. On success they save the phone, the
 * returned user id in obj, and the hash through AccountManager. They then open
 * RealNameCertifyActivity with that id and go back from the current screen. Failures show the
 * server's temp text as a toast. Each request runs on the io scheduler, delivers on the main
 * thread and is added to mSubscriptions.
 */
package com.android.money.fragrant.presenter.impl.account;

import android.content.Intent;
import android.text.TextUtils;

import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.model.BaseResponse;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.account.RegisterOnePresenter;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.ui.activity.account.RealNameCertifyActivity;
import com.android.money.fragrant.ui.view.account.RegisterOneView;
import com.android.money.fragrant.util.Md5Algorithm;
import com.android.money.fragrant.util.ToastUtils;
import com.android.money.fragrant.util.Validator;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterOnePresenterWrapper extends BasePresenterWrapper implements RegisterOnePresenter{

    private RegisterOneView mRegisterOneView;

    public RegisterOnePresenterWrapper(RegisterOneView registerOneView) {
        this.mRegisterOneView = registerOneView;
    }

    @Override
    public void getSendRegiterSMS(String phone) {
        // No local check is made on phone, and this method never calls showProgress. Its onFinish
        // still calls hideProgress, so any indicator the caller showed is cleared when the request
        // ends.
        Observable<BaseResponse> sendRegiterSMS = mMoneyFragrantService.getSendRegiterSMS(phone);
        SubscriberWrapper<BaseResponse> mSubscruberWrapper = new SubscriberWrapper<BaseResponse>() {
            @Override
            public void onNext(BaseResponse sendRegiterSMS) {
                super.onNext(sendRegiterSMS);
                // Success only tells the view the SMS was sent; the code itself is not returned
                // here.
                if (sendRegiterSMS.success) {
                    mRegisterOneView.onSendSMSSuccess();
                } else {
                    mRegisterOneView.showErrorMessage(sendRegiterSMS.temp);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mRegisterOneView.hideProgress();
            }
        };
        mSubscriptions.add(
                sendRegiterSMS
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(mSubscruberWrapper));
    }

    @Override
    public void postRegiter(final String phone, String pwd, String smsCode,
            String safeString1, String source) {
        // Checks stop at the first failure. The password is only tested for emptiness, not for
        // length.
        if (!Validator.isMobileNumber(phone)) {
            mRegisterOneView.showErrorMessage("手机号码不合法，请返回上一步");
        } else if (TextUtils.isEmpty(pwd)) {
            mRegisterOneView.showErrorMessage("手机号码不合法，请返回上一步");
        } else {
            // md5Pwd is final so the subscriber can save it. It uses the same suffix and hashing
            // as LoginTwoPresenterWrapper, so the stored hash has the same form as the one the
            // login step sends.
            final String md5Pwd = Md5Algorithm.getMD5(pwd + "PASSWORD_SALT_PLACEHOLDER");
            Observable<BaseResponse> observable =
                    mMoneyFragrantService.postRegiter(phone, md5Pwd, smsCode, safeString1, source);
            // Progress is shown before subscribing and hidden in onFinish.
            mRegisterOneView.showProgress();

            SubscriberWrapper<BaseResponse> subscriberWrapper = new SubscriberWrapper<BaseResponse>() {

                @Override
                public void onFinish() {
                    super.onFinish();
                    mRegisterOneView.hideProgress();
                }

                @Override
                public void onNext(BaseResponse o) {
                    super.onNext(o);
                    if (o.success) {
                        // obj holds the new user id; toString turns it into a String for both
                        // AccountManager and the intent extra. The account is saved before the
                        // next screen is started.
                        AccountManager
                                .saveAccountInfo(mContext, phone, o.obj.toString(), md5Pwd);
                        Intent intent = new Intent(mContext, RealNameCertifyActivity.class);
                        // The certification screen receives the id under the "userId" key.
                        intent.putExtra("userId", o.obj.toString());
                        mContext.startActivity(intent);
                        // Back navigation is requested only after the certification screen has
                        // been started.
                        mContext.onBackPressed();
                    } else {
                        ToastUtils.showToast(mContext, o.temp);
                    }
                }
            };
            mSubscriptions.add(
                    observable.subscribeOn(Schedulers.io()).observeOn(
                            AndroidSchedulers.mainThread())
                            .subscribe(subscriberWrapper));
        }
    }

    @Override
    public void postRegiterAiCai(final String phone, String token, String pwd, String smsCode, String safeString1,
                            String source) {
        // The checks and success path are the same as postRegiter. Only the service call differs:
        // it adds the token argument.
        if (!Validator.isMobileNumber(phone)) {
            mRegisterOneView.showErrorMessage("手机号码不合法，请返回上一步");
        } else if (TextUtils.isEmpty(pwd)) {
            mRegisterOneView.showErrorMessage("手机号码不合法，请返回上一步");
        } else {
            final String md5Pwd = Md5Algorithm.getMD5(pwd + "PASSWORD_SALT_PLACEHOLDER");
            // token is passed through unchanged and is not checked here.
            Observable<BaseResponse> observable =
                    mMoneyFragrantService.postRegiterAiCai(phone, token, md5Pwd, smsCode, safeString1, source);
            mRegisterOneView.showProgress();

            SubscriberWrapper<BaseResponse> subscriberWrapper = new SubscriberWrapper<BaseResponse>() {

                @Override
                public void onFinish() {
                    super.onFinish();
                    mRegisterOneView.hideProgress();
                }

                @Override
                public void onNext(BaseResponse o) {
                    super.onNext(o);
                    // As in postRegiter, obj is read as the new user id for both saving and the
                    // intent.
                    if (o.success) {
                        AccountManager
                                .saveAccountInfo(mContext, phone, o.obj.toString(), md5Pwd);
                        Intent intent = new Intent(mContext, RealNameCertifyActivity.class);
                        intent.putExtra("userId", o.obj.toString());
                        mContext.startActivity(intent);
                        mContext.onBackPressed();
                    } else {
                        ToastUtils.showToast(mContext, o.temp);
                    }
                }
            };
            mSubscriptions.add(
                    observable.subscribeOn(Schedulers.io()).observeOn(
                            AndroidSchedulers.mainThread())
                            .subscribe(subscriberWrapper));
        }
    }

}
