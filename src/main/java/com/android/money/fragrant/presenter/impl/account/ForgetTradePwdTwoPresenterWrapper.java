/*
 * Checks a new trade password typed twice and, if it passes, sends the reset request with the user
 * id, phone and SMS code. Local validation failures and server refusals both show as toasts, and
 * only a successful response reaches the view, through onResetSuccess. The request runs on the io
 * scheduler, its result arrives on the main thread, and its subscription joins the inherited
 * mSubscriptions.
 */
package com.android.money.fragrant.presenter.impl.account;

import android.text.TextUtils;

import com.android.money.fragrant.data.model.BaseResponse;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.account.ForgetTradePwdTwoPresenter;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.ui.view.account.ForgetTradePwdTwoView;
import com.android.money.fragrant.util.Md5Algorithm;
import com.android.money.fragrant.util.ToastUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ForgetTradePwdTwoPresenterWrapper extends BasePresenterWrapper implements ForgetTradePwdTwoPresenter {

    private ForgetTradePwdTwoView mForgetTradePwdTwoView;

    public ForgetTradePwdTwoPresenterWrapper(ForgetTradePwdTwoView view) {
        this.mForgetTradePwdTwoView = view;
    }

    @Override
    public void postResetPayPasswords(String userId, String phone, String smsCode,
            String payPwdOne, String payPwdTwo) {
        // The checks run in order and stop at the first failure, so an empty field is reported
        // before a length problem. Only the length is checked here, not which characters were
        // typed.
        if (TextUtils.isEmpty(payPwdOne) || TextUtils.isEmpty(payPwdTwo)) {
            ToastUtils.showToast(mContext, "新密码不能为空");
        } else if (payPwdOne.length() != 6 || payPwdTwo.length() != 6) {
            ToastUtils.showToast(mContext, "交易密码必须为6位数字");
        } else if (!payPwdOne.equals(payPwdTwo)) {
            ToastUtils.showToast(mContext, "两次输入的密码不相同");
        } else {
            // Only the hash of the first entry, with a fixed suffix appended, is sent. Both
            // entries are equal by this point.
            String md5Pwd = Md5Algorithm.getMD5(payPwdOne + "PASSWORD_SALT_PLACEHOLDER");
            Observable<BaseResponse> observable = mMoneyFragrantService
                    .postResetPayPasswords(userId, phone, smsCode, md5Pwd);
            SubscriberWrapper<BaseResponse> mResetPayPasswords = new SubscriberWrapper<BaseResponse>() {
                @Override
                public void onNext(BaseResponse baseResponse) {
                    super.onNext(baseResponse);
                    // When success is false, the server's temp text is shown as it is.
                    if (baseResponse.success) {
                        mForgetTradePwdTwoView.onResetSuccess();
                    } else {
                        ToastUtils.showToast(mContext, baseResponse.temp);
                    }
                }
            };
            // Subscribing starts the request, and the subscription is kept with the presenter's
            // others in mSubscriptions.
            mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(mResetPayPasswords));
        }
    }
}
