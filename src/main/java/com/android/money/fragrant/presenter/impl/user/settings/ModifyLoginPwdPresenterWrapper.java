/*
 * Handles password recovery and change: sending a reset SMS, changing the login password and
 * checking phone with ID card. postUpdatePasswords validates its inputs locally, hashes old and
 * new passwords with Md5Algorithm after appending the same fixed suffix, and on success saves
 * resetPhone, userId and the hashed new password through AccountManager. The other two methods
 * pass the server's outcome to a ModifyLoginPwdView. Requests run on the io scheduler with
 * callbacks on the Android main thread, and subscriptions go into mSubscriptions from
 * BasePresenterWrapper.
 */
package com.android.money.fragrant.presenter.impl.user.settings;

import android.text.TextUtils;

import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.model.BaseResponse;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.presenter.user.settings.ModifyLoginPwdPresenter;
import com.android.money.fragrant.ui.view.user.settings.ModifyLoginPwdView;
import com.android.money.fragrant.util.Md5Algorithm;
import com.android.money.fragrant.util.ToastUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ModifyLoginPwdPresenterWrapper extends BasePresenterWrapper implements ModifyLoginPwdPresenter {

    /**
     * View for all callbacks; set in the constructor.
     */
    private ModifyLoginPwdView mModifyLoginPwdView;

    public ModifyLoginPwdPresenterWrapper(ModifyLoginPwdView modifyLoginPwdView) {
        mModifyLoginPwdView = modifyLoginPwdView;
    }

    /**
     * Shows no progress and hides none; both outcomes pass the server's temp text to the view, to
     * onSendSMSSuccess or onSendSMSFail by the success flag.
     */
    @Override
    public void postSendResetPasswordSMS(String phone, String userId, String password) {
        Observable<BaseResponse> observable = mMoneyFragrantService.postSendResetPasswordSMS(phone, userId, password);
        SubscriberWrapper<BaseResponse> subscriberWrapper = new SubscriberWrapper<BaseResponse>() {
            @Override
            public void onNext(BaseResponse baseResponse) {
                super.onNext(baseResponse);
                if (baseResponse.success) {
                    mModifyLoginPwdView.onSendSMSSuccess(baseResponse.temp);
                } else {
                    mModifyLoginPwdView.onSendSMSFail(baseResponse.temp);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        };
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }

    /**
     * Checks stop at the first failure: empty old password, then either new field empty, then
     * mismatch. With oPwd "", nPwd "a", nPwdAgain "b" only the old-password toast appears; with
     * oPwd "x" and the same values the mismatch toast appears. nPwdAgain is only compared, never
     * sent.
     */
    @Override
    public void postUpdatePasswords(final String userId, String systemPwdMd5, String oPwd, String nPwd, String nPwdAgain, final String resetPhone, String checkCode) {

        if (TextUtils.isEmpty(oPwd)) {
            ToastUtils.showToast(mContext, "旧密码不能为空");
        } else if (TextUtils.isEmpty(nPwd) || TextUtils.isEmpty(nPwdAgain)) {
            ToastUtils.showToast(mContext, "新密码不能为空");
        } else if (!nPwd.equals(nPwdAgain)) {
            ToastUtils.showToast(mContext, "两次输入的新密码不同");
        } else {
            // Both passwords are hashed the same way, and only the hashes, not oPwd or nPwd, are
            // passed to the service.
            final String oldPwd = Md5Algorithm.getMD5(oPwd + "PASSWORD_SALT_PLACEHOLDER");
            final String newPwd = Md5Algorithm.getMD5(nPwd + "PASSWORD_SALT_PLACEHOLDER");
            // systemPwdMd5, resetPhone and checkCode are passed through unchanged; userId,
            // resetPhone and newPwd are final because the inner subscriber reads them.
            Observable<BaseResponse> observable = mMoneyFragrantService.postUpdatePasswords(userId, systemPwdMd5, oldPwd, newPwd, resetPhone, checkCode);
            SubscriberWrapper<BaseResponse> subscriberWrapper = new SubscriberWrapper<BaseResponse>() {
                @Override
                public void onNext(BaseResponse baseResponse) {
                    super.onNext(baseResponse);
                    if (baseResponse.success) {
                        // The hashed newPwd is saved, matching what the server accepted, and
                        // saving happens before onModifySuccess so the view's reaction sees the
                        // updated account.
                        AccountManager.saveAccountInfo(mContext, resetPhone, userId, newPwd);
                        mModifyLoginPwdView.onModifySuccess();

                    } else {
                        ToastUtils.showToast(mContext, baseResponse.temp);
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    mModifyLoginPwdView.hideProgress();
                }
            };
            mModifyLoginPwdView.showProgress();
            mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscriberWrapper));
        }
    }

    /**
     * Only a successful response reaches the view, through onCheckCodeSuccess; a failed one calls
     * no view method and its temp text is unused.
     */
    @Override
    public void postResetPassword(String phone, String idCard) {
        Observable<BaseResponse> observable = mMoneyFragrantService.postResetPassword(phone, idCard);
        SubscriberWrapper<BaseResponse> subscriberWrapper = new SubscriberWrapper<BaseResponse>() {
            @Override
            public void onNext(BaseResponse baseResponse) {
                super.onNext(baseResponse);
                if (baseResponse.success) {
                    mModifyLoginPwdView.onCheckCodeSuccess();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mModifyLoginPwdView.hideProgress();
            }
        };
        mModifyLoginPwdView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }
}
