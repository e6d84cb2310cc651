/*
 * Supports the second step of adding a bank card: it fetches the user's account details and
 * submits a chosen bank with a card number. getAccountInfo and postBankAddBank follow the same
 * pattern. Each shows progress, runs the service call on the IO scheduler, handles the response on
 * the main thread and hides progress in onFinish. A success flag in each response decides whether
 * the view gets the data or a failure message. postBankAddBank checks its inputs first and returns
 * without showing progress or calling the service when they are missing.
 */
package com.android.money.fragrant.presenter.impl.user.bank;

import android.text.TextUtils;

import com.android.money.fragrant.data.model.BaseResponse;
import com.android.money.fragrant.data.model.user.AccountInfo;
import com.android.money.fragrant.data.model.user.BankList;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.presenter.user.bank.BankCardAddTwoPresenter;
import com.android.money.fragrant.ui.view.user.bank.BankCardAddTwoView;
import com.android.money.fragrant.util.ToastUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BankCardAddTwoPresenterWrapper extends BasePresenterWrapper implements BankCardAddTwoPresenter {

    private BankCardAddTwoView mBankCardAddTwoView;


    public BankCardAddTwoPresenterWrapper(BankCardAddTwoView bankCardAddTwoView){
        mBankCardAddTwoView=bankCardAddTwoView;
    }

    @Override
    public void getAccountInfo(String userId, String password) {
        Observable<AccountInfo> observable=mMoneyFragrantService.getAccountInfo(userId,password);
        SubscriberWrapper<AccountInfo> subscriberWrapper=new SubscriberWrapper<AccountInfo>(){
            @Override
            public void onNext(AccountInfo baseResponse) {
                super.onNext(baseResponse);
                // On failure the text comes from the temp field rather than msg, and it is shown
                // as a toast instead of going to the view.
                if (baseResponse.success){
                    mBankCardAddTwoView.onGetAccountInfo(baseResponse);
                }else {
                    ToastUtils.showToast(mContext,baseResponse.temp);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mBankCardAddTwoView.hideProgress();
            }
        };
        mBankCardAddTwoView.showProgress();
        mSubscriptions.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }

    @Override
    public void postBankAddBank(BankList bankCode, String cardNo, String userId) {
        // A null bank means none was picked, so the method toasts a prompt to choose one and stops
        // before any network call.
        if (bankCode==null){
            ToastUtils.showToast(mContext,"请选择银行");
            return;
        }
        // TextUtils.isEmpty treats both null and "" as missing, so either one toasts that the card
        // number is required.
        if (TextUtils.isEmpty(cardNo)){
            ToastUtils.showToast(mContext,"银行卡号码不能为空");
            return;
        }
        // Only the selected bank's code is sent, not the whole BankList object.
        Observable<BaseResponse> observable=mMoneyFragrantService.postBankAddBank(bankCode.code,cardNo,userId);
        SubscriberWrapper<BaseResponse> subscriberWrapper=new SubscriberWrapper<BaseResponse>(){
            @Override
            public void onNext(BaseResponse baseResponse) {
                super.onNext(baseResponse);
                YTQLog("==什么情况=="+baseResponse.toString());
                if (baseResponse.success){
                    // The payload in obj is turned into a string with toString, so obj has to be
                    // non-null on success; the failure branch passes msg to onFail instead of
                    // toasting it.
                    mBankCardAddTwoView.onSuccess(baseResponse.obj.toString());
                }else {
                    mBankCardAddTwoView.onFail(baseResponse.msg);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mBankCardAddTwoView.hideProgress();
            }
        };
        mBankCardAddTwoView.showProgress();
        mSubscriptions.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }
}
