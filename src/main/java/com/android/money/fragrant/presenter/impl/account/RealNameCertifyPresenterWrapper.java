/*
 * Real-name verification: checks a name and ID card number locally, then posts them with the user
 * id. An empty name, an empty ID, or an ID rejected by IDCardValidator.isIDCardValidate each stops
 * the request with its own message, checked in that order. The request runs on the io scheduler
 * with results on the main thread. Success calls onCheckCodeSuccess on the view, failure shows the
 * server's temp text, and onFinish hides the progress indicator.
 */
package com.android.money.fragrant.presenter.impl.account;

import android.text.TextUtils;

import com.android.money.fragrant.data.model.BaseResponse;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.account.RealNameCertifyPresenter;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.ui.view.ErrorAndProgressView;
import com.android.money.fragrant.util.IDCardValidator;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 实名验证
 */
public class RealNameCertifyPresenterWrapper extends BasePresenterWrapper
        implements RealNameCertifyPresenter {

    /**
     * The field has the general ErrorAndProgressView type, so any screen implementing that
     * interface can drive this presenter. SetTradePwdPresenterWrapper uses the same type.
     */
    private ErrorAndProgressView mErrorAndProgressView;

    public RealNameCertifyPresenterWrapper(ErrorAndProgressView errorAndProgressView) {
        this.mErrorAndProgressView = errorAndProgressView;
    }

    @Override
    public void postApprove(String userId, String name, String idCord) {
        // The name is checked first, so a user who left both fields empty sees only the name
        // message.
        if (TextUtils.isEmpty(name)) {
            mErrorAndProgressView.showErrorMessage("姓名不能为空");
        } else if (TextUtils.isEmpty(idCord)) {
            mErrorAndProgressView.showErrorMessage("身份证号码不能为空");
        } else if (!IDCardValidator.isIDCardValidate(idCord)) {
            mErrorAndProgressView.showErrorMessage("请输入正确的身份证号码");
        } else {
            // Progress shows only after every local check passes. Local failures never touch the
            // indicator.
            mErrorAndProgressView.showProgress();
            Observable<BaseResponse> observable =
                    mMoneyFragrantService.postApprove(userId, name, idCord);
            SubscriberWrapper<BaseResponse> mPostApprove = new SubscriberWrapper<BaseResponse>() {

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    YTQLog("==实名验证==" + e.getMessage());
                }

                @Override
                public void onNext(BaseResponse approve) {
                    super.onNext(approve);
                    YTQLog("===实名验证==" + approve.toString());
                    if (approve.success) {
                        // Success uses onCheckCodeSuccess, the same callback the trade password
                        // presenter calls on success.
                        mErrorAndProgressView.onCheckCodeSuccess();
                    } else {
                        mErrorAndProgressView.showErrorMessage(approve.temp);
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // This runs after the request ends, so the indicator clears on every outcome
                    // that reaches onFinish.
                    mErrorAndProgressView.hideProgress();
                }
            };
            mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(mPostApprove));
        }
    }
}
