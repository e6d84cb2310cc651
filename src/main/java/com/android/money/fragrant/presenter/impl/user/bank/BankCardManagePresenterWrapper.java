/*
 * Adds setting a main card and deleting a card to the card list loading inherited from
 * BankCardListPresenterWrapper. postMainBank and postDelete each show progress and run the service
 * call on the IO scheduler. They then react on the main thread and hide progress in onFinish. A
 * success flag in the response chooses between a view callback and a toast of the response
 * message. The view passed in serves both as the parent's list view and as the management view
 * here.
 */
package com.android.money.fragrant.presenter.impl.user.bank;

import com.android.money.fragrant.data.model.BaseResponse;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.user.bank.BankCardManagePresenter;
import com.android.money.fragrant.ui.view.user.bank.BankCardManageView;
import com.android.money.fragrant.util.ToastUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BankCardManagePresenterWrapper extends BankCardListPresenterWrapper implements BankCardManagePresenter {

    /**
     * This is the same object the constructor hands to the parent, kept with its narrower type so
     * the management callbacks can be called without a cast.
     */
    private BankCardManageView mBankCardManageView;


    public BankCardManagePresenterWrapper(BankCardManageView bankCardManageView){
        // Passing the view up makes the inherited getUserBankList deliver its results to this same
        // screen.
        super(bankCardManageView);
        mBankCardManageView=bankCardManageView;
    }

    @Override
    public void postMainBank(String userId, String password, String bankId) {
        Observable<BaseResponse> observable=mMoneyFragrantService.postMainBank(userId,password,bankId);
        SubscriberWrapper<BaseResponse> subscriberWrapper=new SubscriberWrapper<BaseResponse>(){
            @Override
            public void onNext(BaseResponse baseResponse) {
                super.onNext(baseResponse);
                // Neither success callback receives response data, so the view only learns that
                // the call went through; failures appear as a toast of msg.
                if (baseResponse.success){
                    mBankCardManageView.onSetMainBankSuccess();
                }else {
                    ToastUtils.showToast(mContext,baseResponse.msg);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mBankCardManageView.hideProgress();
            }
        };
        mBankCardManageView.showProgress();
        mSubscriptions.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }

    @Override
    public void postDelete(String userId, String password, String bankId) {
        Observable<BaseResponse> observable=mMoneyFragrantService.postDelete(userId,password,bankId);
        SubscriberWrapper<BaseResponse> subscriberWrapper=new SubscriberWrapper<BaseResponse>(){
            @Override
            public void onNext(BaseResponse baseResponse) {
                super.onNext(baseResponse);
                if (baseResponse.success){
                    // A delete is reported to the view only through onDeleteBankSuccess; any
                    // change to the displayed list is left to the view.
                    mBankCardManageView.onDeleteBankSuccess();
                }else {
                    ToastUtils.showToast(mContext,baseResponse.msg);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mBankCardManageView.hideProgress();
            }
        };
        mBankCardManageView.showProgress();
        mSubscriptions.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }
}
