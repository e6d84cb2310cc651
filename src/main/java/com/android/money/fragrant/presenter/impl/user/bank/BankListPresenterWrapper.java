/*
 * Loads the list of banks as BankList entries, whose code is what postBankAddBank sends when a
 * card is added. getBankList shows progress and requests the list with the user's credentials on
 * the IO scheduler. It then delivers the list on the main thread and hides progress in onFinish.
 */
package com.android.money.fragrant.presenter.impl.user.bank;

import com.android.money.fragrant.data.model.user.BankList;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.presenter.user.bank.BankListPresenter;
import com.android.money.fragrant.ui.view.user.bank.BankListView;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BankListPresenterWrapper extends BasePresenterWrapper implements BankListPresenter {

     private BankListView mBankListView;


      public BankListPresenterWrapper(BankListView bankListView){
          mBankListView=bankListView;
      }

    @Override
    public void getBankList(String userId, String password) {
        Observable<List<BankList>> observable=mMoneyFragrantService.getBankList(userId,password);
        SubscriberWrapper<List<BankList>> subscriberWrapper=new SubscriberWrapper<List<BankList>>(){
            @Override
            public void onNext(List<BankList> baseResponse) {
                super.onNext(baseResponse);
                // The list goes to the view as received, with no success flag to check, unlike the
                // single-response calls in this package.
                mBankListView.onGetBankList(baseResponse);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mBankListView.hideProgress();
            }
        };
        mBankListView.showProgress();
        mSubscriptions.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }
}
