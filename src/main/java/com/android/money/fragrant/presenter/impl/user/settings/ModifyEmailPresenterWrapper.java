/*
 * Lets the user read settings and change the account email. getUserSetUp passes the server's
 * UserSetUp straight to the view, while postUpdateUserEamil checks the address locally and only
 * sends one that Validator.isEmail accepts. Requests are subscribed on the io scheduler with
 * callbacks on the Android main thread, progress is shown before and hidden in onFinish, and
 * subscriptions go into mSubscriptions from BasePresenterWrapper.
 */
package com.android.money.fragrant.presenter.impl.user.settings;

import com.android.money.fragrant.data.model.BaseResponse;
import com.android.money.fragrant.data.model.user.UserSetUp;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.presenter.user.settings.ModifyEmailPresenter;
import com.android.money.fragrant.ui.view.user.settings.ModifyEmailView;
import com.android.money.fragrant.util.ToastUtils;
import com.android.money.fragrant.util.Validator;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ModifyEmailPresenterWrapper extends BasePresenterWrapper implements ModifyEmailPresenter {

    /**
     * View for all callbacks; set in the constructor.
     */
    private ModifyEmailView mModifyEmailView;

    public ModifyEmailPresenterWrapper(ModifyEmailView modifyEmailView) {
        mModifyEmailView = modifyEmailView;
    }

    /**
     * Returns UserSetUp unwrapped to onGetUserSetUp; with no onError override, failures get only
     * the superclass handling.
     */
    @Override
    public void getUserSetUp(String userId, String password) {
        Observable<UserSetUp> observable = mMoneyFragrantService.getUserSetUp(userId, password);
        SubscriberWrapper<UserSetUp> subscriberWrapper = new SubscriberWrapper<UserSetUp>() {
            @Override
            public void onNext(UserSetUp baseResponse) {
                super.onNext(baseResponse);
                mModifyEmailView.onGetUserSetUp(baseResponse);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mModifyEmailView.hideProgress();
            }
        };
        mModifyEmailView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }

    /**
     * An address that Validator.isEmail rejects yields only a toast: no request is made and no
     * progress is shown.
     */
    @Override
    public void postUpdateUserEamil(String userId, String systemPwdMd5, String email) {
        if (!Validator.isEmail(email)) {
            ToastUtils.showToast(mContext, "Email地址不合法");
        } else {
            Observable<BaseResponse> observable = mMoneyFragrantService.postUpdateUserEamil(userId, systemPwdMd5, email);
            SubscriberWrapper<BaseResponse> subscriberWrapper = new SubscriberWrapper<BaseResponse>() {
                @Override
                public void onNext(BaseResponse baseResponse) {
                    super.onNext(baseResponse);
                    // On success the view is told with no data; on failure the server's temp text
                    // is toasted and the view gets no callback.
                    if (baseResponse.success) {
                        mModifyEmailView.onModifyEmailSuccess();
                    } else {
                        ToastUtils.showToast(mContext, baseResponse.temp);
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    mModifyEmailView.hideProgress();
                }
            };
            // Progress is shown only in the valid branch, so rejected input never leaves an
            // indicator waiting for an onFinish that would not come.
            mModifyEmailView.showProgress();
            mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscriberWrapper));
        }
    }
}
