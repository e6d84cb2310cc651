/*
 * Loads paged lists of FinancialRecord for one view through two service endpoints and hands each
 * result to its own view callback. Both methods follow one sequence: show the progress indicator,
 * subscribe on the io scheduler, observe on the Android main thread so view callbacks run on the
 * UI thread, and hide the indicator in onFinish. Each subscription is added to the inherited
 * mSubscriptions, so it is held together with the presenter's other subscriptions. Both methods
 * drive the same view and therefore share one progress indicator.
 */
package com.android.money.fragrant.presenter.impl.product;

import com.android.money.fragrant.data.model.product.FinancialRecord;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.presenter.product.FinancialRecordPresenter;
import com.android.money.fragrant.ui.view.product.FinancialRecordView;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FinancialRecordPresenterWrapper extends BasePresenterWrapper implements FinancialRecordPresenter{

    /**
     * Receives every result and every progress change; it is set once in the constructor and never
     * replaced.
     */
    private FinancialRecordView mFinancialRecordView;

    public FinancialRecordPresenterWrapper(FinancialRecordView financialRecordView){
        this.mFinancialRecordView = financialRecordView;
    }

    /**
     * Requests page number page with rows entries for the String id, and passes the emitted list
     * to onGetInvestList; failures are logged after the base onError has run.
     */
    @Override
    public void getList(String id, int page, int rows) {
        YTQLog(id + "==ud==page"+ page +"==row==" + rows );
        Observable<List<FinancialRecord>> observable = mMoneyFragrantService.getList(id, page, rows);
        SubscriberWrapper<List<FinancialRecord>> subscriberWrapper = new SubscriberWrapper<List<FinancialRecord>>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                YTQLog("=="+"出错"+"=="+e.getMessage());
            }

            @Override
            public void onNext(List<FinancialRecord> investLists) {
                super.onNext(investLists);
                YTQLog(investLists.size() +"==请iu=="+investLists.toString());
                mFinancialRecordView.onGetInvestList(investLists);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mFinancialRecordView.hideProgress();
            }
        };
        // The indicator is shown before subscribing and hidden in onFinish. If both methods are in
        // flight at once, whichever finishes first hides the shared indicator.
        mFinancialRecordView.showProgress();
        // subscribeOn runs the service call on the io scheduler, and observeOn brings onNext and
        // onFinish back to the main thread, where the view can update widgets.
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }

    /**
     * Follows the same flow as getList but is keyed by a numeric uid through getInvestList, and
     * the result goes to onGetNewBidInvestList instead.
     */
    @Override
    public void getNewBidfinancialList(long uid, int page, int rows) {
        Observable<List<FinancialRecord>> activityPresentLogs = mMoneyFragrantService
                .getInvestList(uid, page, rows);
        SubscriberWrapper<List<FinancialRecord>> subscriberWrapper = new SubscriberWrapper<List<FinancialRecord>>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                YTQLog("=="+"出错"+"=-="+e.getMessage());
            }

            @Override
            public void onNext(List<FinancialRecord> baseResponse) {
                super.onNext(baseResponse);
                YTQLog("===新手标信息=="+baseResponse.toString());
                mFinancialRecordView.onGetNewBidInvestList(baseResponse);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mFinancialRecordView.hideProgress();
            }
        };
        mFinancialRecordView.showProgress();
        mSubscriptions.add(activityPresentLogs.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }
}
