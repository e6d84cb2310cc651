/*
 * Sends a trade-password check to the server and reports the outcome to a CheckTradePwdView.
 * postCheckPassword hashes the trade password, shows progress, then subscribes to the service call
 * on an I/O thread with results delivered on the main thread. The response's success flag goes to
 * onCheckTradePwd, and progress is hidden in the subscriber's onFinish. The subscription is kept
 * in mSubscriptions from the base class.
 */
package com.android.money.fragrant.presenter.impl.account;

import com.android.money.fragrant.data.model.BaseResponse;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.account.CheckTradePwdPresenter;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.ui.view.account.CheckTradePwdView;
import com.android.money.fragrant.util.Md5Algorithm;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 校验交易密码。The trade password goes hashed as in ModifyTradePwdPresenterWrapper; the
 * server's answer decides.
 */
public class CheckTradePwdPresenterWrapper extends BasePresenterWrapper implements
        CheckTradePwdPresenter {

    private CheckTradePwdView mCheckTradePwdView;

    public CheckTradePwdPresenterWrapper(CheckTradePwdView checkTradePwdView) {
        this.mCheckTradePwdView = checkTradePwdView;
    }

    @Override
    public void postCheckPassword(String userId, String password, String tradePwd) {
        // Appends the fixed salt text before hashing, so the call carries a 32-character lowercase
        // MD5 hex string rather than the typed trade password.
        String pwd = Md5Algorithm.getMD5(tradePwd + "YOUR_MD5_SALT");
        Observable<BaseResponse> observable = mMoneyFragrantService.postCheckPassword(userId, pwd, password);
        SubscriberWrapper<BaseResponse> subscriberWrapper = new SubscriberWrapper<BaseResponse>() {
            @Override
            public void onNext(BaseResponse baseResponse) {
                super.onNext(baseResponse);
                // Only the success flag is passed on; any message in the response is not shown by
                // this presenter.
                mCheckTradePwdView.onCheckTradePwd(baseResponse.success);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mCheckTradePwdView.hideProgress();
            }
        };
        // Shown before subscribing so the indicator is already up when the result arrives.
        mCheckTradePwdView.showProgress();
        // Kept in mSubscriptions so it can be unsubscribed together with the presenter's other
        // calls.
        mSubscriptions.add(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriberWrapper));
    }
}
