/*
 * Feeds the new product finance list screen from two service calls: a paged list of NewBidList
 * entries, and a single TeQuanTiYanBiao detail. Each call shows the view's progress indicator,
 * subscribes on the io scheduler, observes on the main thread and hides the indicator in onFinish.
 * The resulting subscription goes into the inherited mSubscriptions. Both calls share one view, so
 * whichever finishes first hides the shared progress indicator.
 */
package com.android.money.fragrant.presenter.impl.product;

import com.android.money.fragrant.data.model.main.newbid.NewBidList;
import com.android.money.fragrant.data.model.product.TeQuanTiYanBiao;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.presenter.product.NewProductFinanceListPresenter;
import com.android.money.fragrant.ui.view.product.NewProductFinanceListView;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewProductFinanceListPresenterWrapper extends BasePresenterWrapper
        implements NewProductFinanceListPresenter {

    /**
     * Receives both the list and the TeQuanTiYanBiao detail; it is assigned once in the
     * constructor.
     */
    private NewProductFinanceListView mProductFinanceView;

    public NewProductFinanceListPresenterWrapper(NewProductFinanceListView financeProductView){
        mProductFinanceView = financeProductView;
    }

    /**
     * Requests page number page with rows entries from getListNewBids and passes the list as
     * emitted to onGetNewProductFinanceList.
     */
    @Override
    public void getNewProductList( int page, int rows) {
        Observable<List<NewBidList>> observable = mMoneyFragrantService
                .getListNewBids(page, rows);
        SubscriberWrapper<List<NewBidList>> subscriberWrapper = new SubscriberWrapper<List<NewBidList>>(){
            @Override
            public void onNext(List<NewBidList> financeProduct) {
                super.onNext(financeProduct);
                mProductFinanceView.onGetNewProductFinanceList(financeProduct);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // After the base handling, the stack trace is printed rather than written through
                // YTQLog as other presenters do.
                e.printStackTrace();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mProductFinanceView.hideProgress();
            }
        };
        mProductFinanceView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                        subscribe(subscriberWrapper));
    }

    /**
     * Takes no arguments and issues one request; the single TeQuanTiYanBiao it emits goes to
     * onGetTeQuanTiYanBiao.
     */
    @Override
    public void getTqDetail() {
        Observable<TeQuanTiYanBiao> observable  = mMoneyFragrantService
                .getTqDetail();
        SubscriberWrapper<TeQuanTiYanBiao> subscriberWrapper = new SubscriberWrapper<TeQuanTiYanBiao>(){
            @Override
            public void onNext(TeQuanTiYanBiao teQuanTiYanBiao) {
                super.onNext(teQuanTiYanBiao);
                mProductFinanceView.onGetTeQuanTiYanBiao(teQuanTiYanBiao);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mProductFinanceView.hideProgress();
            }
        };

        // Shown before subscribing, so it is already visible if the main-thread callbacks arrive
        // quickly.
        mProductFinanceView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }
}
