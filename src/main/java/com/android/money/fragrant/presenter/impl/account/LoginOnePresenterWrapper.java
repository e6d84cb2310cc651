/*
 * First login step: uses a phone number to decide whether the user should register or log in. A
 * number that fails Validator.isMobileNumber is rejected without a request. Otherwise the server
 * check runs off the main thread, and its answer routes the view. Success means the number is
 * free, so the view calls gotoRegister. A refusal whose temp text equals the "already registered"
 * message means an account exists, so the view calls gotoLogin. Any other refusal is shown as an
 * error.
 */
package com.android.money.fragrant.presenter.impl.account;

import com.android.money.fragrant.data.model.BaseResponse;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.account.LoginOnePresenter;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.ui.view.account.LoginOneView;
import com.android.money.fragrant.util.Validator;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginOnePresenterWrapper extends BasePresenterWrapper implements LoginOnePresenter {

    private LoginOneView mLoginOneView;

    public LoginOnePresenterWrapper(LoginOneView loginOneView) {
        this.mLoginOneView = loginOneView;
    }

    @Override
    public void getCheckNameIsRegiter(final String name) {
        if (!Validator.isMobileNumber(name)) {
            mLoginOneView.showErrorMessage("请输入正确的手机号！");
        } else {
            mLoginOneView.showProgress();
            Observable<BaseResponse> checkNameIsRegiter = mMoneyFragrantService.getCheckNameIsRegiter(name);
            // Unlike the other handlers here, onNext does not call super.onNext, and it checks the
            // response for null before reading it.
            Subscriber<BaseResponse> mCheckNameIsRegiterSubscruber = new SubscriberWrapper<BaseResponse>() {

                @Override
                public void onFinish() {
                    mLoginOneView.hideProgress();

                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    YTQLog("==登录第一步出错了==" + e.getMessage());
                }

                @Override
                public void onNext(BaseResponse checkNameIsRegiter) {
                    YTQLog("登录第一步信息呢===" + checkNameIsRegiter);
                    // A null response leaves the view unchanged.
                    if (checkNameIsRegiter != null) {
                        // success=true means the number is not registered yet, so the user goes to
                        // registration with the number carried over.
                        if (checkNameIsRegiter.success) {
                            mLoginOneView.gotoRegister(name);
                        } else {
                            // The refusal is matched by exact text. If the server words it any
                            // other way, the user sees it as an error and is not sent to login.
                            if ("已经被注册".equals(checkNameIsRegiter.temp)) {
                                mLoginOneView.gotoLogin(name);
                            } else {
                                mLoginOneView.showErrorMessage(checkNameIsRegiter.temp);
                            }
                        }
                    }
                }
            };
            mLoginOneView.showProgress();
            // The check runs on the io scheduler, and the result is handled on the main thread.
            mSubscriptions.add(
                    checkNameIsRegiter.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(mCheckNameIsRegiterSubscruber));
        }
    }
}
