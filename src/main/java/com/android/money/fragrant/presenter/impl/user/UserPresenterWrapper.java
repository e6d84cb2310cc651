/*
 * Loads a user's account info, user detail and credit-user status and passes each to a UserView.
 * Each working method shows progress and subscribes to the service call on the io scheduler, with
 * results delivered on the main thread. Progress is hidden in the wrapper's onFinish. Account info
 * is the only result checked for success: a successful one is cached as JSON in preferences before
 * the view is refreshed, and a failed one is shown as a toast instead.
 */
package com.android.money.fragrant.presenter.impl.user;

import android.net.Uri;

import com.android.money.fragrant.common.GsonFactory;
import com.android.money.fragrant.data.local.PreferencesHelper;
import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.user.AccountInfo;
import com.android.money.fragrant.data.model.user.UserDetail;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.presenter.user.UserPresenter;
import com.android.money.fragrant.ui.view.user.UserView;
import com.android.money.fragrant.util.ToastUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserPresenterWrapper extends BasePresenterWrapper implements UserPresenter {

    private UserView mUserView;

    public UserPresenterWrapper(UserView userView) {
        mUserView = userView;
    }

    @Override
    public void getAccountInfo(String userId, String password) {
        Observable<AccountInfo> observable = mMoneyFragrantService.getAccountInfo(userId, password);
        SubscriberWrapper<AccountInfo> sub = new SubscriberWrapper<AccountInfo>() {
            @Override
            public void onNext(AccountInfo baseResponse) {
                super.onNext(baseResponse);
                // On failure the view gets no refresh, so the screen keeps whatever account data
                // it already showed.
                if (baseResponse.success) {
                    String s = GsonFactory.createGson().toJson(baseResponse);
                    // The cache is written before the view refresh, so anything that reads the
                    // UseraccountInfo key during refreshAccountInfo already sees the new data. The
                    // key must match wherever it is read.
                    PreferencesHelper.putString(mContext, "UseraccountInfo", s);
                    mUserView.refreshAccountInfo(baseResponse);

                } else {
                    // The failure text comes from the temp field and is shown through the
                    // inherited mContext.
                    ToastUtils.showToast(mContext, baseResponse.temp);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mUserView.hideProgress();
            }
        };
        mUserView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sub));
    }

    @Override
    public void getUserDetail(String userId, String password) {
        Observable<UserDetail> observable = mMoneyFragrantService.getUserDetail(userId, password);
        SubscriberWrapper<UserDetail> subscriberWrapper = new SubscriberWrapper<UserDetail>() {
            @Override
            public void onNext(UserDetail baseResponse) {
                super.onNext(baseResponse);
                // The result is passed without any success check, so the view must handle a failed
                // UserDetail itself.
                mUserView.onGetUserDetail(baseResponse);

            }

            @Override
            public void onFinish() {
                super.onFinish();
                mUserView.hideProgress();
            }
        };
        mUserView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }

    @Override
    public void postUploadHead(String userId, String password, Uri path) {

    }

    @Override
    public void checkUserIsCreditUser(String userId) {
        Observable<CommonResult<String>> observable = mMoneyFragrantService.checkUserIsCreditUser(userId);
        SubscriberWrapper<CommonResult<String>> subscriberWrapper = new SubscriberWrapper<CommonResult<String>>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(CommonResult<String> announcement) {
                super.onNext(announcement);

                // The CommonResult is handed over unchecked, and acting on the credit status is
                // left to onViewEnterCheckAccount.
                mUserView.onViewEnterCheckAccount(announcement);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mUserView.hideProgress();
            }
        };
        mUserView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));

    }
}
