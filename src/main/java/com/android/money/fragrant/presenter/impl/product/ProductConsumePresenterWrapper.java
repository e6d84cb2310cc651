/*
 * Feeds a consume product view from two paged endpoints: getExplosionList, which returns
 * ConsumeProduct items, and getinterBankLendingList, which returns one InterBankLendingModel per
 * page. Each result is passed straight to a matching view callback. Both methods show progress
 * first, run the service call on the io scheduler and deliver results on the main thread. Both
 * then hide progress in onFinish and add the subscription to the inherited mSubscriptions. Neither
 * method overrides onError, so failures are handled only by SubscriberWrapper's own onError.
 */
package com.android.money.fragrant.presenter.impl.product;

import com.android.money.fragrant.data.model.product.ConsumeProduct;
import com.android.money.fragrant.data.model.product.interbanklending.InterBankLendingModel;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.presenter.product.ProductConsumePresenter;
import com.android.money.fragrant.ui.view.product.ProductConsumeView;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProductConsumePresenterWrapper extends BasePresenterWrapper implements ProductConsumePresenter{

    /**
     * The single view for both endpoints, set in the constructor.
     */
    private ProductConsumeView mProductConsumeView;

    public ProductConsumePresenterWrapper(ProductConsumeView productConsumeView){
        mProductConsumeView = productConsumeView;
    }

    /**
     * Requests page number page with rows entries and hands the list to onGetConsumeProduct
     * unchanged.
     */
    @Override
    public void getExplosionList(int page, int rows) {

        Observable<List<ConsumeProduct>> observables = mMoneyFragrantService.getExplosionList(page, rows);
        SubscriberWrapper<List<ConsumeProduct>> subscriberWrapper = new SubscriberWrapper<List<ConsumeProduct>>(){
            @Override
            public void onNext(List<ConsumeProduct> consumeProducts) {
                super.onNext(consumeProducts);
                mProductConsumeView.onGetConsumeProduct(consumeProducts);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mProductConsumeView.hideProgress();
            }
        };

        mProductConsumeView.showProgress();
        mSubscriptions.add(observables.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }

    /**
     * Takes only a page number, with no row count, and passes the InterBankLendingModel to
     * onViewinterBankLendingList.
     */
    @Override
    public void getinterBankLendingList(int page) {
        Observable<InterBankLendingModel> observables = mMoneyFragrantService.getinterBankLendingList(page);
        SubscriberWrapper<InterBankLendingModel> subscriberWrapper = new SubscriberWrapper<InterBankLendingModel>(){
            @Override
            public void onNext(InterBankLendingModel consumeProducts) {
                super.onNext(consumeProducts);
                mProductConsumeView.onViewinterBankLendingList(consumeProducts);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mProductConsumeView.hideProgress();
            }
        };

        // Both methods use this one indicator, so with both requests running the first onFinish
        // hides it.
        mProductConsumeView.showProgress();
        mSubscriptions.add(observables.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }
}
