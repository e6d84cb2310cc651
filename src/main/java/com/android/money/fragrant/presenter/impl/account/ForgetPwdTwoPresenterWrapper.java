/*
 * Submits a new login password for the second recovery step after checking both entries locally. A
 * validation failure only toasts and returns, so no request starts. A matching pair is hashed with
 * Md5Algorithm before sending, and the result reaches ForgetPwdTwoView through onResetSuccess or a
 * toast. The request runs on the io scheduler, reports on the main thread and is held in
 * mSubscriptions until onDestroy.
 */
package com.android.money.fragrant.presenter.impl.account;

import android.text.TextUtils;

import com.android.money.fragrant.data.model.BaseResponse;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.account.ForgetPwdTwoPresenter;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.ui.view.account.ForgetPwdTwoView;
import com.android.money.fragrant.util.Md5Algorithm;
import com.android.money.fragrant.util.ToastUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 忘记登录密码
 */
public class ForgetPwdTwoPresenterWrapper extends BasePresenterWrapper implements ForgetPwdTwoPresenter {

    private ForgetPwdTwoView mForgetPwdTwoView;

    public ForgetPwdTwoPresenterWrapper(ForgetPwdTwoView forgetPwdTwoView) {
        mForgetPwdTwoView = forgetPwdTwoView;
    }

    @Override
    public void postResetPasswords(String phone, String newPwd, String newPwd1) {
        // Both entries must be non-empty; for example, an empty second entry toasts and returns
        // before any comparison.
        if (TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(newPwd1)) {
            ToastUtils.showToast(mContext, "密码不能为空");
            return;
        }
        // equals is exact and case-sensitive, so entries that differ only by a trailing space are
        // rejected.
        if (!newPwd.equals(newPwd1)) {
            ToastUtils.showToast(mContext, "密码不相同");
            return;
        } else {
            // Only the hash of the password joined with a fixed suffix is sent, not the plain
            // text; the phone is passed unchanged.
            String md5Pwd = Md5Algorithm.getMD5(newPwd+ "GDgLwwdK270Qj1w4");
            // Progress appears only after validation passes, and onFinish hides it.
            mForgetPwdTwoView.showProgress();
            Observable<BaseResponse> observable = mMoneyFragrantService.postResetPasswords(phone, md5Pwd);
            SubscriberWrapper<BaseResponse> subscriberWrapper = new SubscriberWrapper<BaseResponse>() {
                @Override
                public void onFinish() {
                    super.onFinish();
                    mForgetPwdTwoView.hideProgress();
                }

                @Override
                public void onNext(BaseResponse location) {
                    super.onNext(location);
                    if (location.success) {
                        mForgetPwdTwoView.onResetSuccess();
                    } else {
                        ToastUtils.showToast(mContext, location.temp);
                    }
                }
            };
            mSubscriptions.add(observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscriberWrapper));

        }
    }
}
