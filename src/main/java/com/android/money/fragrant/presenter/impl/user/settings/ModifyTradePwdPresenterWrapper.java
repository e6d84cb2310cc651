/*
 * Drives the trade-password screens by making one call on the inherited service per method and
 * reporting back to the ModifyTradePwdView given to the constructor. Each call runs on the IO
 * scheduler, and its result is delivered on the main thread. Sending the reset SMS and checking
 * identity report through their own view callbacks. Updating the password first validates the
 * input locally, then hashes it and submits it. Two of the three requests show progress before
 * subscribing and hide it in onFinish; the SMS request never touches progress.
 */
package com.android.money.fragrant.presenter.impl.user.settings;

import android.text.TextUtils;

import com.android.money.fragrant.data.model.BaseResponse;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.presenter.user.settings.ModifyTradePwdPresenter;
import com.android.money.fragrant.ui.view.user.settings.ModifyTradePwdView;
import com.android.money.fragrant.util.Md5Algorithm;
import com.android.money.fragrant.util.ToastUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ModifyTradePwdPresenterWrapper extends BasePresenterWrapper implements ModifyTradePwdPresenter {

    private ModifyTradePwdView mModifyTradePwdView;

    public ModifyTradePwdPresenterWrapper(ModifyTradePwdView modifyTradePwdView) {
        this.mModifyTradePwdView = modifyTradePwdView;
    }

    /**
     * 忘记交易密码发送验证码
     *
     * @param userId
     */
    @Override
    public void postSendResetPasswordSMS(String phone, String userId, String password) {

        Observable<BaseResponse> observable = mMoneyFragrantService.postSendResetPasswordSMS(phone, userId, password);

        SubscriberWrapper<BaseResponse> subscriberWrapper = new SubscriberWrapper<BaseResponse>() {
            @Override
            public void onNext(BaseResponse baseResponse) {
                super.onNext(baseResponse);
                // The success flag picks the view callback, and the server's temp text is passed
                // along in both cases.
                if (baseResponse.success) {
                    mModifyTradePwdView.onSendSMSSuccess(baseResponse.temp);
                } else {
                    mModifyTradePwdView.onSendSMSFail(baseResponse.temp);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        };

        // subscribeOn puts the request on the IO scheduler, and observeOn moves the callbacks to
        // the main thread so the view can be touched directly; the subscription is kept in the
        // inherited mSubscriptions.
        mSubscriptions.add(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriberWrapper));
    }

    /**
     * 设置交易密码
     *
     * @param userId
     * @param password
     * @param oldPass
     * @param pwd
     * @param userPwdCofirm
     * @param traderCode
     */
    @Override
    public void postUpdatePayPasswords(String userId, String password, String oldPass, String pwd, String pwdTwo, String userPwdCofirm, String traderCode) {
        // Checks run in order, and the first failure shows a toast and sends nothing; for example
        // oldPass "111111" with pwd and pwdTwo both "12345" passes the empty checks but fails the
        // length check, so the equality check is never reached.
        if (TextUtils.isEmpty(oldPass)) {
            ToastUtils.showToast(mContext, "旧密码不能为空");
        } else if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(pwdTwo)) {
            ToastUtils.showToast(mContext, "新密码不能为空");
        } else if (pwd.length() != 6 || pwdTwo.length() != 6) {
            ToastUtils.showToast(mContext, "交易密码必须为6位数字");
        } else if (!pwd.equals(pwdTwo)) {
            ToastUtils.showToast(mContext, "两次输入的新密码不同");
        } else {
            // Old and new passwords are both hashed as MD5 of the text followed by the same fixed
            // suffix. pwdTwo serves only the equality check and is not sent.
            oldPass = Md5Algorithm.getMD5(oldPass + "YOUR_MD5_SALT");
            pwd = Md5Algorithm.getMD5(pwd + "YOUR_MD5_SALT");
            Observable<BaseResponse> observable = mMoneyFragrantService.postUpdatePayPasswords(userId, password, oldPass, pwd, userPwdCofirm, traderCode);
            SubscriberWrapper<BaseResponse> subscriberWrapper = new SubscriberWrapper<BaseResponse>() {
                @Override
                public void onNext(BaseResponse baseResponse) {
                    super.onNext(baseResponse);
                    if (baseResponse.success) {
                        mModifyTradePwdView.onModifySuccess();
                    } else {
                        // A failure is toasted here rather than passed to the view, so the view
                        // only hears of success.
                        ToastUtils.showToast(mContext, baseResponse.temp);
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    mModifyTradePwdView.hideProgress();
                }
            };

            // Progress is shown only after validation passes, so a rejected input never leaves a
            // spinner open.
            mModifyTradePwdView.showProgress();

            mSubscriptions.add(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriberWrapper));
        }
    }

    /**
     * 找回密码
     *
     * @param phone
     * @param idCard
     */
    @Override
    public void postResetPassword(String phone, String idCard) {
        Observable<BaseResponse> observable = mMoneyFragrantService.postResetPassword(phone, idCard);
        SubscriberWrapper<BaseResponse> subscriberWrapper = new SubscriberWrapper<BaseResponse>() {
            @Override
            public void onNext(BaseResponse baseResponse) {
                super.onNext(baseResponse);
                // A response with success false produces no view callback and no toast.
                if (baseResponse.success) {
                    mModifyTradePwdView.onCheckCodeSuccess();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mModifyTradePwdView.hideProgress();
            }
        };

        mModifyTradePwdView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriberWrapper));
    }
}
