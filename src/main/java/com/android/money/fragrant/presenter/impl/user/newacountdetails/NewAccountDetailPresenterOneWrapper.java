/*
 * Fetches one detail record by id from the inherited service and passes it to the attached
 * NewAccountDetailOneView. The call runs on an IO thread, and its result and finish callbacks run
 * on the main thread. A progress indicator spans the request: it is shown before subscribing and
 * hidden in onFinish. The subscription is added to the inherited mSubscriptions.
 */
package com.android.money.fragrant.presenter.impl.user.newacountdetails;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.user.account.DanbaoModel;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.presenter.user.newacountdetails.NewAccountDetailOnePresenter;
import com.android.money.fragrant.ui.view.user.newacountdetails.NewAccountDetailOneView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewAccountDetailPresenterOneWrapper extends BasePresenterWrapper implements
        NewAccountDetailOnePresenter {

    private NewAccountDetailOneView mAccountDetailView;

    public NewAccountDetailPresenterOneWrapper(NewAccountDetailOneView homeView) {
        this.mAccountDetailView = homeView;
    }

    @Override
    public void crowdDetail(long id) {
        // The id goes to the service unchanged; building the Observable here starts nothing until
        // it is subscribed at the end of the method.
        Observable<CommonResult<DanbaoModel>> observable = mMoneyFragrantService.getcrowdDetail(id);
        SubscriberWrapper<CommonResult<DanbaoModel>> subscriberWrapper = new SubscriberWrapper<CommonResult<DanbaoModel>>() {
            @Override
            public void onNext(CommonResult<DanbaoModel> acc) {
                super.onNext(acc);
                YTQLog("==账户详情==" + acc.toString());
                // The view receives the full CommonResult wrapper, not just the DanbaoModel inside
                // it.
                mAccountDetailView.onViewcrowdDetail(acc);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mAccountDetailView.hideProgress();
            }
        };
        // Called before subscribe so that the hide in onFinish, which is delivered on the main
        // thread, always comes after it.
        mAccountDetailView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }

}
