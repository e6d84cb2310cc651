/*
 * Handles account top-ups for a TopUpView. The two payment paths, one by card number and one by
 * saved bank id, hash the pay password and post the request. On success they give the view the
 * serialized response payload to open in a web view, and on failure they pass the server message.
 * Two further reads fetch the user's bank cards and account info for the same view. Every request
 * shows progress before subscribing, runs on the IO scheduler, reports on the main thread and
 * hides progress in onFinish.
 */
package com.android.money.fragrant.presenter.impl.user.topup;

import com.android.money.fragrant.common.GsonFactory;
import com.android.money.fragrant.data.model.user.AccountInfo;
import com.android.money.fragrant.data.model.user.BaseResponse;
import com.android.money.fragrant.data.model.user.UserBankList;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.presenter.user.topup.TopUpPresenter;
import com.android.money.fragrant.ui.view.user.topup.TopUpView;
import com.android.money.fragrant.util.Md5Algorithm;
import com.android.money.fragrant.util.ToastUtils;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TopUpPresenterWrapper extends BasePresenterWrapper implements TopUpPresenter {
    /**
     * The single view receives the results of all four flows, the card top-up included.
     */
    private TopUpView mTopUpWithoutCardView;

    public TopUpPresenterWrapper(TopUpView topUpWithoutCardView) {
        this.mTopUpWithoutCardView = topUpWithoutCardView;
    }

    @Override
    public void postTopUpWithoutCard(String user_id, String payPassword, String card_no, String money, String app_request) {

        // The pay password is sent as MD5 of its text plus a fixed suffix, the same scheme the
        // trade-password presenter uses.
        String pwd = Md5Algorithm.getMD5(payPassword + "YOUR_MD5_SALT");

        YTQLog("===user_id==" + user_id + " card_no+" + card_no + " money, app_request==");
        Observable<BaseResponse> observable = mMoneyFragrantService.postTopUpWithoutCard(user_id, pwd, card_no, money, app_request);
        SubscriberWrapper<BaseResponse> subscriberWrapper = new SubscriberWrapper<BaseResponse>() {
            @Override
            public void onNext(BaseResponse acc) {
                super.onNext(acc);
                YTQLog("==内容==" + acc.toString());
                // obj is serialized back to JSON with the shared Gson, and that JSON string is
                // what openWebView receives. It is built before the success check, so it is also
                // logged on failure.
                String aciton = GsonFactory.createGson().toJson(acc.obj);
                YTQLog(aciton + "== action ==用户返回信息==" + acc.toString());
                if (acc.success) {
                    mTopUpWithoutCardView.openWebView(aciton);
                } else {
                    // Prefixing an empty string turns a null msg into the text "null" instead of
                    // passing null to the view.
                    mTopUpWithoutCardView.onTopUpFail("" + acc.msg);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mTopUpWithoutCardView.hideProgress();
            }

            @Override
            public void onError(Throwable e) {
                // This override adds only a log line; it does not call onTopUpFail, so the view
                // learns of the error only through hideProgress.
                super.onError(e);
                YTQLog("==出错了==" + e.getMessage());
            }
        };

        mTopUpWithoutCardView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriberWrapper));

    }

    /**
     * 使用银行卡充值
     *
     * @param user_id
     * @param payPassword
     * @param bank_id
     * @param money
     * @param app_request
     */
    @Override
    public void postTopUpWithCard(String user_id, String payPassword, String bank_id, String money, String app_request) {
        YTQLog("==用户信息=userid=" + user_id + "==bankid==" + bank_id + "== money==" + money + "== app_request== " + app_request);
        String pwd = Md5Algorithm.getMD5(payPassword + "YOUR_MD5_SALT");
        Observable<BaseResponse> observable = mMoneyFragrantService.postTopUpWithCard(user_id, pwd, bank_id, money, app_request);
        SubscriberWrapper<BaseResponse> subscriberWrapper = new SubscriberWrapper<BaseResponse>() {
            @Override
            public void onNext(BaseResponse acc) {
                super.onNext(acc);
                String aciton = GsonFactory.createGson().toJson(acc.obj);
                YTQLog(aciton + "== action ==用户返回信息==" + acc.toString());
                if (acc.success) {
                    mTopUpWithoutCardView.openWebView(aciton);
                } else {
                    // msg is passed unchanged here, so a null message reaches onTopUpFail as null,
                    // unlike the card-number path.
                    mTopUpWithoutCardView.onTopUpFail(acc.msg);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mTopUpWithoutCardView.hideProgress();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                YTQLog("==出错了==" + e.getMessage());
            }
        };
        mTopUpWithoutCardView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriberWrapper));
    }

    /**
     * 获取用户银行卡信息
     *
     * @param userId
     * @param password
     */
    @Override
    public void getUserBankList(String userId, String password, int type) {

        // type is forwarded to the service as given.
        Observable<List<UserBankList>> observable = mMoneyFragrantService.getUserBankList(userId, password, type);
        SubscriberWrapper<List<UserBankList>> subscriberWrapper = new SubscriberWrapper<List<UserBankList>>() {
            @Override
            public void onNext(List<UserBankList> baseResponse) {
                super.onNext(baseResponse);
                // The list reaches the view without filtering or any success check.
                mTopUpWithoutCardView.onGetUserBankList(baseResponse);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mTopUpWithoutCardView.hideProgress();
            }
        };

        mTopUpWithoutCardView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriberWrapper));
    }

    @Override
    public void getAccountInfo(String userId, final String password) {
        Observable<AccountInfo> observable = mMoneyFragrantService.getAccountInfo(userId, password);
        SubscriberWrapper<AccountInfo> subscriberWrapper = new SubscriberWrapper<AccountInfo>() {

            @Override
            public void onNext(AccountInfo acc) {
                super.onNext(acc);
                // AccountInfo carries its own success flag and temp text, and a failure is toasted
                // instead of refreshing the view.
                if (acc.success) {
                    mTopUpWithoutCardView.refreshAccountInfo(acc);
                } else {
                    ToastUtils.showToast(mContext, acc.temp);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mTopUpWithoutCardView.hideProgress();
            }
        };
        mTopUpWithoutCardView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriberWrapper));
    }
}
