/*
 * Drives the withdrawal flow for a WithdrawView. It lists the user's bank accounts, checks what
 * can be withdrawn for a bank, computes a charge for an amount, fetches a withdrawal count and
 * submits the withdrawal. Each request runs on the io scheduler with results delivered on the main
 * thread, and each subscription is kept in the inherited mSubscriptions. Most results carry a
 * success flag: on success they go to the matching view callback, otherwise the server text is
 * shown or passed on. postToWithdraw checks the amount locally and hashes the pay password before
 * anything is sent.
 */
package com.android.money.fragrant.presenter.impl.user;

import android.text.TextUtils;

import com.android.money.fragrant.data.model.BaseResponse;
import com.android.money.fragrant.data.model.user.CanWithdraw;
import com.android.money.fragrant.data.model.user.CountCharge;
import com.android.money.fragrant.data.model.user.UserBankList;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.presenter.user.WithdrawPresenter;
import com.android.money.fragrant.ui.view.user.WithdrawView;
import com.android.money.fragrant.util.Md5Algorithm;
import com.android.money.fragrant.util.ToastUtils;

import java.util.List;

import org.apache.commons.lang3.math.NumberUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WithdrawPresenterWrapper extends BasePresenterWrapper implements WithdrawPresenter {
    private WithdrawView mWithdrawView;

    public WithdrawPresenterWrapper(WithdrawView withdrawView) {
        mWithdrawView = withdrawView;
    }

    @Override
    public void getUserBankList(String userId, String password, int type) {
        // type is forwarded unchanged, and the list reaches the view without a success check, so
        // an empty list is passed as it is.
        Observable<List<UserBankList>> userlist = mMoneyFragrantService.getUserBankList(userId, password, type);
        SubscriberWrapper<List<UserBankList>> sub = new SubscriberWrapper<List<UserBankList>>() {
            @Override
            public void onNext(List<UserBankList> baseResponse) {
                super.onNext(baseResponse);
                mWithdrawView.onGetUserBankList(baseResponse);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mWithdrawView.hideProgress();
            }
        };
        mWithdrawView.showProgress();
        mSubscriptions.add(userlist.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sub));
    }

    @Override
    public void getCanWithdraw(String bankId, String userId, String password) {
        Observable<CanWithdraw> observable = mMoneyFragrantService.getCanWithdraw(bankId, userId, password);
        SubscriberWrapper<CanWithdraw> subscriberWrapper = new SubscriberWrapper<CanWithdraw>() {
            @Override
            public void onNext(CanWithdraw baseResponse) {
                super.onNext(baseResponse);
                // On failure onGetCanWithdraw is not called, so the view keeps its previous value
                // and the user sees only the toast with msg.
                if (baseResponse.success) {
                    mWithdrawView.onGetCanWithdraw(baseResponse);
                } else {
                    ToastUtils.showToast(mContext, baseResponse.msg);
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                mWithdrawView.hideProgress();
            }
        };
        mWithdrawView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));

    }

    @Override
    public void postCountCharge(String bankId, String userId, String password, String amount) {
        // No progress indicator is shown or hidden for this request, and onFinish only defers to
        // the wrapper.
        Observable<CountCharge> countChargeObservable = mMoneyFragrantService.postCountCharge(bankId, userId, password, amount);
        SubscriberWrapper<CountCharge> subscriberWrapper = new SubscriberWrapper<CountCharge>() {
            @Override
            public void onNext(CountCharge baseResponse) {
                super.onNext(baseResponse);
                // As with the other flagged responses, the amount's charge reaches the view only
                // on success, and otherwise msg is toasted.
                if (baseResponse.success) {
                    mWithdrawView.onGetCountCharge(baseResponse);
                } else {
                    ToastUtils.showToast(mContext, baseResponse.msg);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        };
        mSubscriptions.add(countChargeObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));

    }

    @Override
    public void getCountWithdraw(String userId, String password) {
        Observable<BaseResponse> observable = mMoneyFragrantService.getCountWithdraw(userId, password);
        SubscriberWrapper<BaseResponse> subscriberWrapper = new SubscriberWrapper<BaseResponse>() {

            @Override
            public void onNext(BaseResponse baseResponse) {
                super.onNext(baseResponse);
                // The count response is a plain BaseResponse, handled by the same success or toast
                // split as the other checks.
                if (baseResponse.success) {
                    mWithdrawView.onGetCountWithdraw(baseResponse);
                } else {
                    ToastUtils.showToast(mContext, baseResponse.msg);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mWithdrawView.hideProgress();
            }
        };
        mWithdrawView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }

    @Override
    public void postToWithdraw(String userId, String payPassword, String amount, String bankAccountId) {
        // The checks run on the calling thread before any request, so an empty or null amount
        // stops here with a toast and no progress shown.
        if (TextUtils.isEmpty(amount)) {
            ToastUtils.showToast(mContext, "金额不能为空");
        } else if (0d == NumberUtils.toDouble(amount)) {
            ToastUtils.showToast(mContext, "金额不能为0");
        } else {
            // the pay password is sent as a salted MD5 hash
            payPassword = Md5Algorithm.getMD5(payPassword + "PASSWORD_SALT_PLACEHOLDER");

            // The amount string goes to the service exactly as entered. Only the pay password is
            // changed, and because the parameter is reassigned, the raw value is not passed on.
            Observable<BaseResponse> s = mMoneyFragrantService.postToWithdraw(userId, payPassword, amount, bankAccountId);

            SubscriberWrapper<BaseResponse> subscriberWrapper = new SubscriberWrapper<BaseResponse>() {
                @Override
                public void onNext(BaseResponse baseResponse) {
                    super.onNext(baseResponse);
                    // The full response is logged before branching, and onSuccess itself receives
                    // no data.
                    YTQLog("==体现的你决定==" + baseResponse.toString());
                    if (baseResponse.success) {
                        mWithdrawView.onSuccess();

                    } else {
                        // Concatenating with an empty string turns a null msg into the text null,
                        // so onFail never receives a null reference.
                        mWithdrawView.onFail("" + baseResponse.msg);
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    mWithdrawView.hideProgress();
                }
            };
            // Progress is shown only once the amount checks pass, so a rejected amount never turns
            // the indicator on.
            mWithdrawView.showProgress();
            mSubscriptions.add(s.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscriberWrapper));
        }
    }
}
