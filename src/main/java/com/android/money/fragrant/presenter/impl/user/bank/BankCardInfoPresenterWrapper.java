/*
 * Updates the details of a saved bank card and loads the user's personal information for the bank
 * card info screen. postUpdateBank and getPersonalInfomation each show progress and run the
 * service call on the IO scheduler. They then handle the result on the main thread and hide
 * progress through onFinish. A successful update only signals the view, while a failed one shows
 * the response message as a toast.
 */
package com.android.money.fragrant.presenter.impl.user.bank;

import com.android.money.fragrant.data.model.BaseResponse;
import com.android.money.fragrant.data.model.user.PersonalInfomation;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.presenter.user.bank.BankCardInfoPresenter;
import com.android.money.fragrant.ui.view.user.bank.BankCardInfoView;
import com.android.money.fragrant.util.ToastUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BankCardInfoPresenterWrapper extends BasePresenterWrapper implements BankCardInfoPresenter {

    private BankCardInfoView mBankCardInfoView;


    public BankCardInfoPresenterWrapper(BankCardInfoView bankCardInfoView){
        mBankCardInfoView=bankCardInfoView;
    }
    @Override
    public void getBankName(String provinceCode, String cityCode, String bankCode) {

    }

    @Override
    public void postUpdateBank(String userId, String password, String bankDataId, String bankId, String branchBankName) {
        // Logs the identifiers and branch name being sent; the password is not in the message,
        // which shows asterisks in its place.
        YTQLog(userId+"==userid==password==***==="+bankDataId+"=== bankdataid==bankid=="+bankId+"==branchBankName=="+branchBankName);
        Observable<BaseResponse> observable=mMoneyFragrantService.postUpdateBank(userId,password,bankDataId,bankId,branchBankName);
        SubscriberWrapper<BaseResponse> subscriberWrapper=new SubscriberWrapper<BaseResponse>(){
            @Override
            public void onNext(BaseResponse baseResponse) {
                super.onNext(baseResponse);
                YTQLog("==内容=="+baseResponse.toString());
                // On success the view gets no data, only the onUpdateSuccess signal; on failure
                // the text in msg is toasted here rather than passed to the view.
                if (baseResponse.success){
                    mBankCardInfoView.onUpdateSuccess();
                }else {
                    ToastUtils.showToast(mContext,baseResponse.msg);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mBankCardInfoView.hideProgress();
            }

            // Adds a log line and a stack trace on top of the base class's error handling, which
            // still runs first through super.onError.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                YTQLog("==出错了=="+e.getMessage());
                e.printStackTrace();
            }
        };
        mBankCardInfoView.showProgress();
        mSubscriptions.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }

    @Override
    public void getPersonalInfomation(String userId, String password) {
        Observable<PersonalInfomation> observable=mMoneyFragrantService.getPersonalInfomation(userId,password);
        SubscriberWrapper<PersonalInfomation> subscriberWrapper=new SubscriberWrapper<PersonalInfomation>(){
            @Override
            public void onNext(PersonalInfomation baseResponse) {
                super.onNext(baseResponse);
                // The personal information object is passed through as received, without the
                // success check that postUpdateBank makes.
                mBankCardInfoView.onGetPersonalInfomation(baseResponse);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mBankCardInfoView.hideProgress();
            }
        };
        mBankCardInfoView.showProgress();
        mSubscriptions.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }
}
