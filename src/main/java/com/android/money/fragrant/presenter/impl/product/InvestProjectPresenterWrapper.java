/*
 * Backs the invest screen: it fetches red packets, activity present logs, product details and
 * account info for one InvestProjectView, and submits bids through two endpoints. Every request
 * shows progress, runs the service call on the io scheduler, delivers results on the main thread
 * and hides progress in onFinish, with the subscription added to the inherited mSubscriptions. The
 * two bid methods also act on the outcome themselves through mContext. On success, each opens
 * InvestSuccessActivity, sets RESULT_OK and backs out of the current screen. On failure,
 * postNewBidInvest opens FailActivity, while postBidInvest hands the response back to the view.
 */
package com.android.money.fragrant.presenter.impl.product;

import android.app.Activity;
import android.content.Intent;

import com.android.money.fragrant.common.GsonFactory;
import com.android.money.fragrant.data.model.product.BidInvest;
import com.android.money.fragrant.data.model.product.ProductDetails;
import com.android.money.fragrant.data.model.user.AccountInfo;
import com.android.money.fragrant.data.model.user.ActivityPresentLogs;
import com.android.money.fragrant.data.model.user.RedPackets;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.presenter.product.InvestProjectPresenter;
import com.android.money.fragrant.ui.activity.common.FailActivity;
import com.android.money.fragrant.ui.activity.product.InvestSuccessActivity;
import com.android.money.fragrant.ui.view.product.InvestProjectView;
import com.google.gson.Gson;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InvestProjectPresenterWrapper extends BasePresenterWrapper implements InvestProjectPresenter {

    /**
     * Target of all data callbacks and progress changes. Navigation after a bid goes through
     * mContext, not through this view.
     */
    private InvestProjectView mInvestProjectView;

    public InvestProjectPresenterWrapper(InvestProjectView InvestProjectView) {
        mInvestProjectView = InvestProjectView;
    }

    /**
     * Fetches the red packets usable for this user, product and money amount, and forwards the
     * list unchanged to onGetRedPackets.
     */
    @Override
    public void getListRedPack(String userid, String productid, String money) {
        Observable<List<RedPackets>> observable = mMoneyFragrantService.getListRedPack(userid, productid, money);
        SubscriberWrapper<List<RedPackets>> subscriberService = new SubscriberWrapper<List<RedPackets>>() {
            @Override
            public void onNext(List<RedPackets> redPacketses) {
                super.onNext(redPacketses);
                // The list is serialized to JSON here only to build the log line. The view
                // receives the original list objects, not the JSON.
                Gson gson=GsonFactory.createGson();
                String s=gson.toJson(redPacketses);

                YTQLog("==获取红包信息=="+s);
                mInvestProjectView.onGetRedPackets(redPacketses);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mInvestProjectView.hideProgress();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                YTQLog("==出错了==" + e.getMessage());

            }
        };
        mInvestProjectView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberService));
    }

    /**
     * Fetches a page of activity present logs for the user. This subscriber has no onError
     * override, so failures are handled only by SubscriberWrapper's own onError.
     */
    @Override
    public void getActivityPresentLogs(String userid, int page, int rows) {
        Observable<ActivityPresentLogs> observable = mMoneyFragrantService
                .getActivityPresentLogs(userid, page, rows);
        SubscriberWrapper<ActivityPresentLogs> subscriberWrapper = new SubscriberWrapper<ActivityPresentLogs>() {
            @Override
            public void onNext(ActivityPresentLogs redPacketses) {
                super.onNext(redPacketses);
                YTQLog("==log 信息=="+ redPacketses.toString());
                mInvestProjectView.onGetActivityPresentLogs(redPacketses);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mInvestProjectView.hideProgress();
            }

        };
        mInvestProjectView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }

    /**
     * Loads one product's details by id and passes them to onGetProductDetails, with no logging
     * and no extra error handling.
     */
    @Override
    public void getProductDetails(String id) {
        Observable<ProductDetails> observable = mMoneyFragrantService.getProductDetails(id);
        SubscriberWrapper<ProductDetails> subscriberWrapper = new SubscriberWrapper<ProductDetails>(){
            @Override
            public void onNext(ProductDetails productDetails) {
                super.onNext(productDetails);
                mInvestProjectView.onGetProductDetails(productDetails);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mInvestProjectView.hideProgress();
            }
        };
        mInvestProjectView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }

    /**
     * Sends the account and trade password to getAccountInfo and delivers the returned AccountInfo
     * to onGetAccountInfo.
     */
    @Override
    public void getAccountInfo(String useraccount, String tradepassword) {
        Observable<AccountInfo> observable = mMoneyFragrantService
                .getAccountInfo(useraccount, tradepassword);
        SubscriberWrapper<AccountInfo> subscriberWrapper = new SubscriberWrapper<AccountInfo>(){
            @Override
            public void onNext(AccountInfo baseResponse) {
                super.onNext(baseResponse);
                mInvestProjectView.onGetAccountInfo(baseResponse);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mInvestProjectView.hideProgress();
            }
        };
        mInvestProjectView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }

    /**
     * Submits a bid through getInvestFromApp with the given user id, trans code, mac, amount,
     * coupon id and client type. The screen to show next is chosen from res_code in the response.
     */
    @Override
    public void postNewBidInvest(long smuserid, long sptranscode, String spmac, String txamt, String tenderCouponld, String clienttype) {
        Observable<BidInvest> observable = mMoneyFragrantService.getInvestFromApp(smuserid, sptranscode, spmac, txamt, tenderCouponld, clienttype);
        SubscriberWrapper<BidInvest> subscriberWrapper = new SubscriberWrapper<BidInvest>(){
            @Override
            public void onNext(BidInvest baseResponse) {
                super.onNext(baseResponse);
                YTQLog("==这是新投标数据=="+ baseResponse.toString());
                // Only the exact string "0" counts as success; any other code takes the failure
                // branch.
                if (baseResponse.res_code.equals("0")){
                    //显示成功
                    Intent intent = new Intent(mContext, InvestSuccessActivity.class);
                    // The success screen receives the amount from the response under the key
                    // "money", not the txamt value that was sent.
                    intent.putExtra("money", baseResponse.amount);
                    mContext.startActivity(intent);
                    //刷新
                    mContext.setResult(Activity.RESULT_OK);
                    mContext.onBackPressed();

                }else{
                    //显示失败
                    Intent intent = new Intent(mContext, FailActivity.class);
                    // The failure screen receives res_desc twice: with "!" appended as the
                    // headline under FAIL_MESSAGE, and unchanged under FAIL_DETAIL. BUTTON_TEXT
                    // supplies the label of its return button.
                    intent.putExtra("FAIL_MESSAGE", baseResponse.res_desc+"!");
                    intent.putExtra("BUTTON_TEXT", "返回投标页面");
                    intent.putExtra("FAIL_DETAIL", baseResponse.res_desc);
                    mContext.startActivity(intent);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Only a fixed message is logged here, so the throwable's own message does not
                // appear in this log line.
                super.onError(e);
                YTQLog("=新手标充值="+"出错了==");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mInvestProjectView.hideProgress();
            }
        };
        mInvestProjectView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }

    /**
     * Submits a bid with id, account, password, amount, coupon and op code through postBidInvest.
     * Its success path matches postNewBidInvest, but failure is reported through the view instead
     * of a new activity.
     */
    @Override
    public void postBidInvest(String id, String useraccount, String password, String txamt, String couponId, String tenderopcode) {
        Observable<BidInvest> observable = mMoneyFragrantService
                .postBidInvest(id, useraccount, password, txamt, couponId, tenderopcode);
        SubscriberWrapper<BidInvest> subscriberWrapper = new SubscriberWrapper<BidInvest>(){
            @Override
            public void onNext(BidInvest baseResponse) {
                super.onNext(baseResponse);
                YTQLog("==这是投标数据=="+ baseResponse.toString());
                if (baseResponse.res_code.equals("0")){
                    //显示成功
                    Intent intent = new Intent(mContext, InvestSuccessActivity.class);
                    intent.putExtra("money", baseResponse.amount);
                    mContext.startActivity(intent);
                    //刷新
                    mContext.setResult(Activity.RESULT_OK);
                    mContext.onBackPressed();

                }else{
                    //显示失败
                    mInvestProjectView.onFail(baseResponse);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mInvestProjectView.hideProgress();
            }
        };
        // The indicator stays visible until onFinish. onNext may already have started another
        // activity and backed out by the time it is hidden.
        mInvestProjectView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }
	
}
