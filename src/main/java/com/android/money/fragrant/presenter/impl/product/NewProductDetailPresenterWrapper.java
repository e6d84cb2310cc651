/*
 * Supplies product detail screens with data from two endpoints: getNewBidDetail for new bids,
 * keyed by a long id and user id, and getProductDetails for regular products, keyed by a String
 * id. Each result goes to its own view callback. Each request shows progress, subscribes on the io
 * scheduler, observes on the main thread and hides progress in onFinish, with the subscription
 * kept in the inherited mSubscriptions. The class extends AccountSettingsPresenterWrapper and
 * gives it the same view, so the inherited methods and the ones here act on one view.
 */
package com.android.money.fragrant.presenter.impl.product;

import com.android.money.fragrant.data.model.main.newbid.NewBidDetail;
import com.android.money.fragrant.data.model.product.ProductDetails;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.user.settings.AccountSettingsPresenterWrapper;
import com.android.money.fragrant.presenter.product.NewProductDetailPresenter;
import com.android.money.fragrant.ui.view.product.NewProductDetailView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewProductDetailPresenterWrapper extends AccountSettingsPresenterWrapper implements NewProductDetailPresenter {

    private NewProductDetailView mProductDetailView;

    /**
     * The view is handed to the parent constructor and also kept here with its narrower type, so
     * this class can call the detail callbacks the parent type does not declare.
     */
    public NewProductDetailPresenterWrapper(NewProductDetailView productDetailView){
        super(productDetailView);
        mProductDetailView = productDetailView;
    }

    /**
     * Loads new bid details for the bid id and user id. It logs failures and delivers the result
     * to onGetProductDetails, which takes a NewBidDetail here.
     */
    @Override
    public void getNewProductDetails(long id, long userId) {
        Observable<NewBidDetail> observable = mMoneyFragrantService.getNewBidDetail(id, userId);
        SubscriberWrapper<NewBidDetail> subscriberWrapper = new SubscriberWrapper<NewBidDetail>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                YTQLog("出现错误了=="+ e.getMessage());
            }

            @Override
            public void onNext(NewBidDetail productDetails) {
                super.onNext(productDetails);
                YTQLog("==新手标=="+productDetails.toString());
                mProductDetailView.onGetProductDetails(productDetails);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mProductDetailView.hideProgress();
            }
        };
        mProductDetailView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }

    /**
     * Loads regular product details by String id and delivers them to onGetOldProductDetails. With
     * no onError override, failures are handled only by SubscriberWrapper's own onError.
     */
    @Override
    public void getoldProductDetails(String id) {
        Observable<ProductDetails> observable = mMoneyFragrantService.getProductDetails(id);
        SubscriberWrapper<ProductDetails> subscriberWrapper = new SubscriberWrapper<ProductDetails>(){
            @Override
            public void onNext(ProductDetails productDetails) {
                super.onNext(productDetails);
                mProductDetailView.onGetOldProductDetails(productDetails);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mProductDetailView.hideProgress();
            }
        };
        mProductDetailView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));

    }
}
