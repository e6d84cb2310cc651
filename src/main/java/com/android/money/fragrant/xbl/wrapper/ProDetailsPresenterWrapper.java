/*
 * Loads product details for a ProDetailsView, keeps a JSON copy of the last successful response in
 * local storage, and shows that copy when a later request fails. It also submits a product
 * guarantee and fetches account info. In getProDetails, one cache file name is computed before the
 * request, and both the success and error callbacks capture it. Every method shows progress,
 * subscribes with the request on the IO scheduler and callbacks on the Android main thread, and
 * adds the subscription to mSubscriptions from BasePresenterWrapper.
 */
package com.android.money.fragrant.xbl.wrapper;

import android.text.TextUtils;

import com.android.money.fragrant.common.GsonFactory;
import com.android.money.fragrant.data.local.FileUtils;
import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.user.AccountInfo;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.util.Md5Algorithm;
import com.android.money.fragrant.xbl.model.ProductDetailsModel;
import com.android.money.fragrant.xbl.presenter.ProDetailsPresenter;
import com.android.money.fragrant.xbl.view.ProDetailsView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProDetailsPresenterWrapper extends BasePresenterWrapper implements ProDetailsPresenter {

    /**
     * Receives details, guarantee results, account info and progress changes; set once by the
     * constructor.
     */
    private ProDetailsView proDetailsView;

    public ProDetailsPresenterWrapper(ProDetailsView proDetailsView) {
        this.proDetailsView = proDetailsView;
    }

    @Override
    public void getProDetails(String userId, String pwd, String productId) {
        // The file name is derived from userId and productId, so each user and product has its own
        // cache file, and each successful response overwrites only that file.
        final String fileName = Md5Algorithm.getMD5("ProDetailsPresenterWrapper_getProDetails_" + userId + "_" + productId);
        // For userId "42" and productId "7", the cache name is the MD5 of
        // "ProDetailsPresenterWrapper_getProDetails_42_7". It is computed once above, so onNext
        // and onError use exactly the same name.
        Observable<ProductDetailsModel> observable = mMoneyFragrantService.getProductDetail(userId, pwd, productId);
        SubscriberWrapper<ProductDetailsModel> subscriberWrapper
                = new SubscriberWrapper<ProductDetailsModel>() {
            @Override
            public void onNext(ProductDetailsModel productDetailsModel) {
                super.onNext(productDetailsModel);
                // The view is updated before the response is written, so it already has the fresh
                // data whatever happens during the save.
                proDetailsView.onGetProductDetails(productDetailsModel);
                // This uses the same GsonFactory that onError uses to read the copy back, so the
                // stored JSON matches what fromJson expects.
                String str = GsonFactory.createGson().toJson(productDetailsModel);
                FileUtils.saveStr(mContext, fileName, str);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                YTQLog("==项目详情错了吗==" + e.getMessage());
                // The empty-string default, together with TextUtils.isEmpty (which also covers
                // null), means that without an earlier success the error path leaves the view
                // unchanged.
                String str = FileUtils.getStr(mContext, fileName, "");
                if (!TextUtils.isEmpty(str)) {
                    // The cached copy comes from an earlier call for the same userId and productId.
                    ProductDetailsModel productDetailsModel = GsonFactory.createGson().fromJson(str, ProductDetailsModel.class);
                    // The view gets the same callback as on success, so through this method it
                    // cannot tell cached data from fresh data.
                    proDetailsView.onGetProductDetails(productDetailsModel);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                proDetailsView.hideProgress();
            }

        };
        proDetailsView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriberWrapper));
    }

    @Override
    public void guarantee(String userId, String password, String productId, String guaranteeAmount) {
        // guaranteeAmount is sent as a String straight to productGuarantee, and the whole
        // CommonResult is handed to onGuarantee without inspection.
        Observable<CommonResult<Object>> observable = mMoneyFragrantService.productGuarantee(userId, password, productId, guaranteeAmount);
        SubscriberWrapper<CommonResult<Object>> subscriberWrapper
                = new SubscriberWrapper<CommonResult<Object>>() {
            @Override
            public void onNext(CommonResult<Object> productDetailsModel) {
                super.onNext(productDetailsModel);
                proDetailsView.onGuarantee(productDetailsModel);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                proDetailsView.hideProgress();
            }
        };
        proDetailsView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriberWrapper));
    }

    @Override
    public void getAccountInfo(String userId, String password) {
        // No onError override follows, so failures here are handled only by SubscriberWrapper's
        // own onError, with no cache fallback.
        Observable<AccountInfo> observable = mMoneyFragrantService.getAccountInfo(userId, password);
        SubscriberWrapper<AccountInfo> subscriberWrapper
                = new SubscriberWrapper<AccountInfo>() {
            @Override
            public void onNext(AccountInfo baseResponse) {
                super.onNext(baseResponse);
                proDetailsView.onGetAccountInfo(baseResponse);
            }


            @Override
            public void onFinish() {
                super.onFinish();
                proDetailsView.hideProgress();
            }
        };

        // Progress is shown before subscribing so that the hide in onFinish always follows it.
        proDetailsView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriberWrapper));
    }

}
