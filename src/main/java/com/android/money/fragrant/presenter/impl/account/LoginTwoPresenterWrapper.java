/*
 * Second login step: checks that a password was entered, hashes it with a fixed suffix appended
 * and posts it with the account name and a fixed "2" argument. On success the view receives the
 * name, the response's temp and obj, and the hash, and obj is then stored under the "loginRank"
 * preference. On failure the view shows temp. Progress is shown before the request and hidden in
 * onFinish.
 */
package com.android.money.fragrant.presenter.impl.account;

import android.text.TextUtils;

import com.android.money.fragrant.data.local.PreferencesHelper;
import com.android.money.fragrant.data.model.BaseResponse;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.account.LoginTwoPresenter;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.ui.view.account.LoginTwoView;
import com.android.money.fragrant.util.Md5Algorithm;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginTwoPresenterWrapper extends BasePresenterWrapper implements LoginTwoPresenter {

    private LoginTwoView mLoginTwoView;

    public LoginTwoPresenterWrapper(LoginTwoView loginTwoView) {
        this.mLoginTwoView = loginTwoView;
    }

    @Override
    public void postLogin(final String name, String pwd) {
        if (TextUtils.isEmpty(pwd)) {
            mLoginTwoView.showErrorMessage("密码不能为空");
        } else {
            mLoginTwoView.showProgress();
            // md5Pwd is final because the anonymous subscriber passes it to onLoginSuccess. The
            // plain password is not kept beyond this line.
            final String md5Pwd = Md5Algorithm.getMD5(pwd + "PASSWORD_SALT_PLACEHOLDER");
            Observable<BaseResponse> loginObservable =
                    mMoneyFragrantService.postLogin(name, md5Pwd, "2");
            SubscriberWrapper<BaseResponse> mSubscruberWrapper = new SubscriberWrapper<BaseResponse>() {

                @Override
                public void onNext(BaseResponse login) {
                    super.onNext(login);
                    if (login.success) {
                        // The view is told before obj is written to preferences, so code run
                        // inside onLoginSuccess does not yet see this response's loginRank value.
                        mLoginTwoView.onLoginSuccess(name, login.temp, md5Pwd, login.obj);
                        PreferencesHelper.putString(mContext,"loginRank",login.obj);

                    } else {
                        mLoginTwoView.showErrorMessage(login.temp);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // super.onError runs first, so whatever SubscriberWrapper does on errors still
                    // happens. This override only adds a log line.
                    super.onError(e);
                    YTQLog("===测试密码输入出错了==" + e.getMessage());
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // Progress is hidden on completion, whatever the result.
                    mLoginTwoView.hideProgress();
                }
            };
            mSubscriptions.add(loginObservable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(mSubscruberWrapper));

        }
    }
}
