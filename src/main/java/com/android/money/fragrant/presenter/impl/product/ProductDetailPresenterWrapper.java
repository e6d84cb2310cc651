/*
 * Loads one product's details by String id for a ProductDetailView, shows progress while the
 * request runs, and delivers the result on the main thread. Failures are logged after the base
 * handling, and the subscription is kept in the inherited mSubscriptions. The class extends
 * AccountSettingsPresenterWrapper and gives it the same view, so the inherited methods and
 * getProductDetails act on one view.
 */
package com.android.money.fragrant.presenter.impl.product;

import com.android.money.fragrant.data.model.product.ProductDetails;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.user.settings.AccountSettingsPresenterWrapper;
import com.android.money.fragrant.presenter.product.ProductDetailPresenter;
import com.android.money.fragrant.ui.view.product.ProductDetailView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProductDetailPresenterWrapper extends AccountSettingsPresenterWrapper implements ProductDetailPresenter {

    private ProductDetailView mProductDetailView;

    /**
     * Passes the view to the parent and keeps it here with the type that declares
     * onGetProductDetails.
     */
    public ProductDetailPresenterWrapper(ProductDetailView productDetailView) {
        super(productDetailView);
        mProductDetailView = productDetailView;
    }

    /**
     * Subscribes on the io scheduler and observes on the main thread, so onGetProductDetails and
     * hideProgress run on the UI thread.
     */
    @Override
    public void getProductDetails(String id) {
        Observable<ProductDetails> observable = mMoneyFragrantService.getProductDetails(id);
        SubscriberWrapper<ProductDetails> subscriberWrapper = new SubscriberWrapper<ProductDetails>(){
            @Override
            public void onNext(ProductDetails productDetails) {
                super.onNext(productDetails);
                YTQLog("===详情=="+productDetails.toString());
                mProductDetailView.onGetProductDetails(productDetails);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                YTQLog("===项目详情出错了==" + e.getMessage());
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
