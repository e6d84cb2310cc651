/*
 * Fetches a user's assure info through the inherited mMoneyFragrantService and hands it to the
 * AssureView passed in at construction. getAssureInfo first shows progress. It then subscribes on
 * the IO scheduler, observes results on the Android main thread, and keeps the subscription in the
 * inherited mSubscriptions.
 */
package com.android.money.fragrant.xbl.wrapper;

import com.android.money.fragrant.common.GsonFactory;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.xbl.model.AssureInfoModel;
import com.android.money.fragrant.xbl.presenter.AssurePresenter;
import com.android.money.fragrant.xbl.view.AssureView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AssurePresenterWrapper extends BasePresenterWrapper implements AssurePresenter{

    /**
     * Receives every result and progress toggle; the constructor sets it once and nothing replaces
     * it.
     */
    private AssureView assureView;
    public AssurePresenterWrapper(AssureView assureView){
        this.assureView = assureView;
    }

    @Override
    public void getAssureInfo(String userId) {

        Observable<AssureInfoModel> observable = mMoneyFragrantService.getAssureInfo(userId);
        // Forwards the model to the view in onNext, prints the stack trace on error, and hides the
        // progress in onFinish.
        SubscriberWrapper<AssureInfoModel> subscriberWrapper = new SubscriberWrapper<AssureInfoModel>(){
            @Override
            public void onNext(AssureInfoModel assureInfoModel) {
                super.onNext(assureInfoModel);
                GsonFactory.createGson().toJson(assureInfoModel);
                assureView.onGetAssureInfo(assureInfoModel);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                assureView.hideProgress();
            }
        };

        assureView.showProgress();

        // Network work runs on the IO scheduler, while these callbacks run on the main thread,
        // where the view can touch its widgets.
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }
}
