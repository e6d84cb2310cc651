/*
 * Fetches the user's saved bank cards and passes the list to the view. getUserBankList shows
 * progress and sends the user's credentials and a type argument on the IO scheduler. It delivers
 * the list on the main thread and hides progress in onFinish. BankCardManagePresenterWrapper
 * extends this class, so its list requests reuse this method and the view stored here.
 */
package com.android.money.fragrant.presenter.impl.user.bank;

import com.android.money.fragrant.data.model.user.UserBankList;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.presenter.user.bank.BankCardListPresenter;
import com.android.money.fragrant.ui.view.user.bank.BankCardListView;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BankCardListPresenterWrapper extends BasePresenterWrapper implements BankCardListPresenter {

    /**
     * When a subclass passes a BankCardManageView to this constructor, that view is held here too.
     */
    private BankCardListView mBankCardListView;


    public BankCardListPresenterWrapper(BankCardListView bankCardListView){
        mBankCardListView=bankCardListView;
    }


    @Override
    public void getUserBankList(String userId, String password, int type) {
        Observable<List<UserBankList>> observable=mMoneyFragrantService.getUserBankList(userId,password,type);
        SubscriberWrapper<List<UserBankList>> subscriberWrapper=new SubscriberWrapper<List<UserBankList>>(){
            @Override
            public void onNext(List<UserBankList> baseResponse) {
                super.onNext(baseResponse);
                // The list is forwarded with no success check and no filtering.
                mBankCardListView.onGetUserBankList(baseResponse);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mBankCardListView.hideProgress();
            }
        };
        mBankCardListView.showProgress();
        mSubscriptions.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }
}
