/*
 * Serves two person lookups to one CreditPersonView. getCreditPersonList and getShouXinList each
 * call the inherited mMoneyFragrantService with the user's credentials and an id, and each returns
 * a CreditPerson. They differ in the service method called and in the view callback that receives
 * the result: onGetCreditPersonList versus onViewShouXinList. Each shows progress, subscribes on
 * the IO scheduler, observes on the main thread, and registers in the inherited mSubscriptions.
 */
package com.android.money.fragrant.xbl.wrapper;

import com.android.money.fragrant.common.GsonFactory;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.xbl.model.CreditPerson;
import com.android.money.fragrant.xbl.presenter.CreditPersonPresenter;
import com.android.money.fragrant.xbl.view.CreditPersonView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CreditPersonListPresenterWrapper extends BasePresenterWrapper implements CreditPersonPresenter{
    /**
     * Receives both lookups' results and progress calls.
     */
    private CreditPersonView creditPersonView;
    public CreditPersonListPresenterWrapper(CreditPersonView creditPersonView){
        this.creditPersonView = creditPersonView;
    }

    @Override
    public void getCreditPersonList(String userId, String pwd, String productId) {
        // The third parameter is named productId here, but it sits in the position that
        // CreditPersonPresenter calls user_id.
        Observable<CreditPerson> observable = mMoneyFragrantService.getCreditPersonList(userId, pwd , productId);
        SubscriberWrapper<CreditPerson> subscriberWrapper = new SubscriberWrapper<CreditPerson>(){
            @Override
            public void onNext(CreditPerson creditPerson) {
                super.onNext(creditPerson);
                GsonFactory.createGson().toJson(creditPerson);
                creditPersonView.onGetCreditPersonList(creditPerson);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                creditPersonView.hideProgress();
            }
        };
        creditPersonView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }

    @Override
    public void getShouXinList(String userId, String pwd, String user_id) {

        Observable<CreditPerson> observable = mMoneyFragrantService.getshouXinList(userId, pwd , user_id);
        // The CreditPerson goes to onViewShouXinList rather than onGetCreditPersonList, so the
        // view can tell the two lookups apart even though they share a model type.
        SubscriberWrapper<CreditPerson> subscriberWrapper = new SubscriberWrapper<CreditPerson>(){
            @Override
            public void onNext(CreditPerson creditPerson) {
                super.onNext(creditPerson);
                creditPersonView.onViewShouXinList(creditPerson);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                creditPersonView.hideProgress();
            }
        };
        // Shown before subscribing; the onFinish above hides it.
        creditPersonView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }
}
