/*
 * Loads one page of the crowd list and hands it to a CrowdView. It reuses CreditListModel as the
 * result type. It follows the same sequence as the other wrappers: show progress, subscribe on IO,
 * observe on the main thread and register in mSubscriptions.
 */
package com.android.money.fragrant.xbl.wrapper;

import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.xbl.model.CreditListModel;
import com.android.money.fragrant.xbl.presenter.CrowdListPresenter;
import com.android.money.fragrant.xbl.view.CrowdView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CrowdPresenterWrapper extends BasePresenterWrapper implements CrowdListPresenter {
    private CrowdView crowdfundingView;
    public CrowdPresenterWrapper(CrowdView crowdfundingView){
        this.crowdfundingView = crowdfundingView;
    }

    @Override
    public void getCrowdList(String userId, String pwd, int page) {
        // The crowd list comes from getFragmentCrowdList but is typed as CreditListModel, the same
        // model the credit list uses.
        Observable<CreditListModel> observable = mMoneyFragrantService.getFragmentCrowdList(userId,pwd,page);
        // Delivery goes through onGetCrowdList; errors are printed and the progress is hidden in
        // onFinish.
        SubscriberWrapper<CreditListModel> subscriberWrapper = new SubscriberWrapper<CreditListModel>(){
            @Override
            public void onNext(CreditListModel creditListModel) {
                super.onNext(creditListModel);
                crowdfundingView.onGetCrowdList(creditListModel);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                crowdfundingView.hideProgress();
            }
        };
        crowdfundingView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }
}
