/*
 * Backs the inter-bank lending detail screen: it loads account info and user settings, loads
 * project details with a file cache fallback, and submits an investment. Each result is reported
 * to an InterBankLendingDetailsView. Every method shows progress before subscribing, runs the
 * request on an IO thread with callbacks on the main thread, adds the subscription to
 * mSubscriptions, and hides progress in onFinish. Only getInterBankLendingDetails keeps state
 * between calls. It stores a Gson JSON copy of the last successful response per project id,
 * written through FileUtils under an MD5-derived key and read back when a later request fails.
 */
package com.android.money.fragrant.presenter.impl.product.interbanklendingproduct;

import android.text.TextUtils;

import com.android.money.fragrant.common.GsonFactory;
import com.android.money.fragrant.data.local.FileUtils;
import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.product.BidInvest;
import com.android.money.fragrant.data.model.product.interbanklending.InterBankLendingDetails;
import com.android.money.fragrant.data.model.user.AccountInfo;
import com.android.money.fragrant.data.model.user.UserSetUp;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.presenter.product.interbanklendingproduct.InterBankLendingDetailsPresenter;
import com.android.money.fragrant.ui.view.product.interbanklendingproduct.InterBankLendingDetailsView;
import com.android.money.fragrant.util.Md5Algorithm;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InterBankLendingDetailsPresenterWrapper extends BasePresenterWrapper implements InterBankLendingDetailsPresenter {
    private final InterBankLendingDetailsView mView;

    public InterBankLendingDetailsPresenterWrapper(InterBankLendingDetailsView view) {
        mView = view;
    }

    @Override
    public void getAccountInfo(String userId, String password) {

        Observable<AccountInfo> receveObservable = mMoneyFragrantService.getAccountInfo(userId, password);
        SubscriberWrapper<AccountInfo> subscriber = new SubscriberWrapper<AccountInfo>() {
            @Override
            public void onNext(AccountInfo baseResponse) {
                super.onNext(baseResponse);
                mView.onGetAccountInfo(baseResponse);

            }

            @Override
            public void onFinish() {
                super.onFinish();
                mView.hideProgress();
            }
        };

        mView.showProgress();

        mSubscriptions.add(receveObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    @Override
    public void getInterBankLendingDetails(long id, String userid) {

        // cache file for the last successful response, shown again when the request fails
        final String key = Md5Algorithm.getMD5("InterBankLendingDetailsPresenterWrapper_getInterBankLendingDetails_" + id);

        Observable<InterBankLendingDetails> receveObservable = mMoneyFragrantService.getInterBankLendingDetail(id, userid);

        SubscriberWrapper<InterBankLendingDetails> subscriber = new SubscriberWrapper<InterBankLendingDetails>() {
            @Override
            public void onNext(InterBankLendingDetails baseResponse) {
                super.onNext(baseResponse);
                // The view is updated before the cache write, so the fresh data is already shown
                // even if serializing or saving fails.
                mView.onViewInterBankLendingDetails(baseResponse);

                String json = GsonFactory.createGson().toJson(baseResponse);
                FileUtils.saveStr(mContext, key, json);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                YTQLog("===项目详情==" + e.getMessage());
                // "" is returned when nothing has been cached, and TextUtils.isEmpty treats it as
                // a miss, so a failure before any success produces no details callback.
                String details = FileUtils.getStr(mContext, key,"");
                if (!TextUtils.isEmpty(details)){
                    // The cached JSON is parsed back into InterBankLendingDetails and sent through
                    // the same callback as live data, so the view receives no signal that it is a
                    // cached result.
                    InterBankLendingDetails interBankLendingDetails = GsonFactory.createGson().fromJson(details, InterBankLendingDetails.class);
                    mView.onViewInterBankLendingDetails(interBankLendingDetails);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mView.hideProgress();
            }
        };

        mView.showProgress();;

        mSubscriptions.add(receveObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    @Override
    public void getSubmit(long id, String amount, long userid, String payPassword, String client) {

        Observable<CommonResult<BidInvest>> receveObservable = mMoneyFragrantService.getSubmit(id, amount, userid, payPassword, client);
        SubscriberWrapper<CommonResult<BidInvest>> subscriber = new SubscriberWrapper<CommonResult<BidInvest>>() {
            @Override
            public void onNext(CommonResult<BidInvest> baseResponse) {
                super.onNext(baseResponse);
                // The full CommonResult wrapper is handed over, so deciding success from its
                // fields is left to the view.
                mView.onViewSubmit(baseResponse);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                YTQLog("===提交==" + e.getMessage());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mView.hideProgress();
            }
        };

        mView.showProgress();;

        mSubscriptions.add(receveObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    @Override
    public void getUserSetInfo(String userId, String password) {
        Observable<UserSetUp> receveObservable = mMoneyFragrantService.getUserSetUp(userId, password);
        SubscriberWrapper<UserSetUp> subscriber = new SubscriberWrapper<UserSetUp>() {
            @Override
            public void onNext(UserSetUp baseResponse) {
                super.onNext(baseResponse);
                mView.onViewUserSetInfo(baseResponse);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mView.hideProgress();
            }
        };

        mView.showProgress();
        mSubscriptions.add(receveObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }
}
