/*
 * Loads one page of credit list data for a user and pushes it to a CreditListView. The request is
 * built from the inherited mMoneyFragrantService and shows a progress indicator while pending. It
 * runs on the IO scheduler, delivers results on the main thread, and is tracked in the inherited
 * mSubscriptions.
 */
package com.android.money.fragrant.xbl.wrapper;

import com.android.money.fragrant.common.GsonFactory;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.xbl.model.CreditListModel;
import com.android.money.fragrant.xbl.presenter.CreditListPresenter;
import com.android.money.fragrant.xbl.view.CreditListView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CreditListPresenterWrapper extends BasePresenterWrapper implements CreditListPresenter {

    private CreditListView creditListView;
    public CreditListPresenterWrapper(CreditListView creditListView){
        this.creditListView = creditListView;
    }

    @Override
    public void getCreditList(String userId, String pwd, int page) {

        // page is forwarded to getFragmentCreditList as given, with no range check here.
        Observable<CreditListModel> observable = mMoneyFragrantService.getFragmentCreditList(userId,pwd,page);
        // The whole model goes to onGetCreditList without any filtering, so the view decides what
        // an empty page means.
        SubscriberWrapper<CreditListModel> subscriberWrapper = new SubscriberWrapper<CreditListModel>(){
            @Override
            public void onNext(CreditListModel creditListModel) {
                super.onNext(creditListModel);
                GsonFactory.createGson().toJson(creditListModel);
                creditListView.onGetCreditList(creditListModel);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                creditListView.hideProgress();
            }
        };

        // Paired with the hideProgress in onFinish.
        creditListView.showProgress();

        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }
}
