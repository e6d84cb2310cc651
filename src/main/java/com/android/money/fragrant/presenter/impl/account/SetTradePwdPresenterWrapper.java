/*
 * Sets the trade password for a user id. Both entries must be non-empty, exactly six characters
 * long and equal before the hash of the first, with a fixed suffix appended, is posted. The checks
 * are nested rather than chained, so the first message shown follows the outermost failure: empty,
 * then length, then mismatch. Success calls onCheckCodeSuccess on the view, failure shows the
 * server's temp text, and onFinish hides progress.
 */
package com.android.money.fragrant.presenter.impl.account;

import android.text.TextUtils;

import com.android.money.fragrant.data.model.BaseResponse;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.account.SetTradePwdPresenter;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.ui.view.ErrorAndProgressView;
import com.android.money.fragrant.util.Md5Algorithm;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 设置支付密码
 */
public class SetTradePwdPresenterWrapper extends BasePresenterWrapper implements
        SetTradePwdPresenter {

    private ErrorAndProgressView mErrorAndProgressView;

    public SetTradePwdPresenterWrapper(ErrorAndProgressView errorAndProgressView) {
        this.mErrorAndProgressView = errorAndProgressView;
    }

    @Override
    public void postSetPayPassword(String id, String pwdOne, String pwdTwo) {
        // Example: "12345" and "123456" pass the emptiness test but fail on length, so the length
        // message shows even though the entries also differ.
        if (!TextUtils.isEmpty(pwdOne) && !TextUtils.isEmpty(pwdTwo)) {
            // Only the length is checked; the characters themselves are not.
            if (pwdOne.length() == 6
                    && pwdTwo.length() == 6) {
                if (!pwdOne.equals(pwdTwo)) {
                    mErrorAndProgressView.showErrorMessage("两次密码不同");
                } else {
                    // The same suffix is used as in ForgetTradePwdTwoPresenterWrapper, so a
                    // password set here and one reset there are hashed the same way.
                    String pwd = Md5Algorithm.getMD5(pwdOne + "PASSWORD_SALT_PLACEHOLDER");
                    Observable<BaseResponse> observable =
                            mMoneyFragrantService.postSetPayPassword(id, pwd);
                    // Progress shows only once both entries are valid, and is hidden again in
                    // onFinish.
                    mErrorAndProgressView.showProgress();
                    SubscriberWrapper<BaseResponse> mPostSetPayPassword =
                            new SubscriberWrapper<BaseResponse>() {

                                @Override
                                public void onNext(BaseResponse setPayPassword) {
                                    super.onNext(setPayPassword);
                                    if (setPayPassword.success) {
                                        mErrorAndProgressView.onCheckCodeSuccess();
                                    } else {
                                        mErrorAndProgressView
                                                .showErrorMessage(setPayPassword.temp);
                                    }
                                }

                                @Override
                                public void onFinish() {
                                    super.onFinish();
                                    mErrorAndProgressView.hideProgress();
                                }
                            };
                    // The request runs on the io scheduler, the callbacks run on the main thread,
                    // and the subscription joins mSubscriptions.
                    mSubscriptions.add(observable
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(mPostSetPayPassword));
                }
            } else {
                mErrorAndProgressView.showErrorMessage("密码只能为6为数字");
            }
        } else {
            mErrorAndProgressView.showErrorMessage("密码不能为空");
        }

    }
}
