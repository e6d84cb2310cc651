/*
 * Loads finance product data for a ProductFinanceView. One method pages through the product list
 * and the other fetches a single TeQuanTiYanBiao record. Both follow the same sequence: build the
 * service Observable, wrap the view callbacks in a SubscriberWrapper, show progress, then
 * subscribe. The request runs on an IO thread and the callbacks on the Android main thread, and
 * the Subscription is added to the inherited mSubscriptions. Progress is hidden only in each
 * subscriber's onFinish, never in onNext.
 */
package com.android.money.fragrant.presenter.impl.product;

import com.android.money.fragrant.common.GsonFactory;
import com.android.money.fragrant.data.model.product.FinanceProduct;
import com.android.money.fragrant.data.model.product.TeQuanTiYanBiao;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.presenter.product.ProductFinancePresenter;
import com.android.money.fragrant.ui.view.product.ProductFinanceView;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProductFinancePresenterWrapper extends BasePresenterWrapper implements ProductFinancePresenter {
    /**
     * View that receives results and progress calls; it is set once in the constructor and never
     * null-checked, so callers must pass a non-null view.
     */
    private ProductFinanceView mProductFinanceView;

    public ProductFinancePresenterWrapper(ProductFinanceView productFinanceView){
        mProductFinanceView = productFinanceView;
    }

    @Override
    public void getProductList(int page,int rows) {
        //获取产品列表信息
        Observable<List<FinanceProduct>> receveObservable = mMoneyFragrantService.getProductList(page, rows);

        SubscriberWrapper<List<FinanceProduct>> subscriber = new SubscriberWrapper<List<FinanceProduct>>() {
            @Override
            public void onNext(List<FinanceProduct> financeProduct) {
                super.onNext(financeProduct);
                GsonFactory.createGson().toJson(financeProduct);
                // The list is handed to the view as received, including when it is empty.
                mProductFinanceView.onGetProductFinance(financeProduct);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // After the base handling the error is only printed; the view gets no
                // onGetProductFinance call for this request.
                e.printStackTrace();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mProductFinanceView.hideProgress();
            }
        };

        // Shown before subscribing, so it is already up when any callback is delivered on the main
        // thread.
        mProductFinanceView.showProgress();

        mSubscriptions.add(receveObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    @Override
    public void getTqDetail() {
        Observable<TeQuanTiYanBiao> receveObservable = mMoneyFragrantService.getTqDetail();

        SubscriberWrapper<TeQuanTiYanBiao> subscriber = new SubscriberWrapper<TeQuanTiYanBiao>() {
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

        mProductFinanceView.showProgress();

        mSubscriptions.add(receveObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

}
