/*
 * Drives a TeQuanTiYanBiaoView: getTQDetail loads a TeQuanJin record for a user, and
 * postTYDOInvest submits an investment with a salted MD5 of the pay password. It extends
 * AccountSettingsPresenterWrapper, passes the same view to that constructor, and uses the
 * inherited mContext for navigation and toasts. Both methods show progress first and subscribe
 * with the request on an IO thread and callbacks on the main thread. Each records the subscription
 * in mSubscriptions and hides progress in onFinish.
 */
package com.android.money.fragrant.presenter.impl.product;

import android.content.Intent;

import com.android.money.fragrant.data.model.product.TYDOInvest;
import com.android.money.fragrant.data.model.product.TeQuanJin;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.user.settings.AccountSettingsPresenterWrapper;
import com.android.money.fragrant.presenter.product.TeQuanTiYanBiaoPresenter;
import com.android.money.fragrant.ui.activity.product.InvestSuccessActivity;
import com.android.money.fragrant.ui.view.product.TeQuanTiYanBiaoView;
import com.android.money.fragrant.util.Md5Algorithm;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TeQuanTiYanBiaoPresenterWrapper extends AccountSettingsPresenterWrapper implements TeQuanTiYanBiaoPresenter{
    private TeQuanTiYanBiaoView mTeQuanTiYanBiaoView;

    /**
     * The view is both handed to the superclass and kept here with its narrower type, so the
     * TeQuanTiYanBiao-specific callbacks can be reached.
     */
    public TeQuanTiYanBiaoPresenterWrapper(TeQuanTiYanBiaoView progressView){
        super(progressView);
        mTeQuanTiYanBiaoView = progressView;
    }

    @Override
    public void getTQDetail(String userId) {

        Observable<TeQuanJin> receveObservable = mMoneyFragrantService.getTQDetail(userId);
        SubscriberWrapper<TeQuanJin> subscriber = new SubscriberWrapper<TeQuanJin>() {
            @Override
            public void onNext(TeQuanJin teQuanJin) {
                super.onNext(teQuanJin);

                mTeQuanTiYanBiaoView.onGetTeQuanTiYanBiao(teQuanJin);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mTeQuanTiYanBiaoView.hideProgress();
            }
        };

        mTeQuanTiYanBiaoView.showProgress();;

        mSubscriptions.add(receveObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    @Override
    public void postTYDOInvest(String userId,double rate,String payPassword,String amount,String lctime) {

        // the pay password is salted and hashed before it is sent
        String pwd = Md5Algorithm.getMD5(payPassword + "PAY_PASSWORD_SALT_PLACEHOLDER");

        Observable<TYDOInvest> receveObservable = mMoneyFragrantService.postTYDOInvest(userId,rate, pwd, amount, lctime);

        SubscriberWrapper<TYDOInvest> subscriber = new SubscriberWrapper<TYDOInvest>() {
            @Override
            public void onNext(TYDOInvest teQuanJin) {
                super.onNext(teQuanJin);
                // A res_code of "0" marks success. On success the amount returned by the server,
                // not the amount argument, goes to InvestSuccessActivity as the "money" extra, and
                // onBackPressed is then invoked on the current screen.
                if(teQuanJin.res_code.equals("0")){
                    Intent intent = new Intent(mContext, InvestSuccessActivity.class);
                    intent.putExtra("money", teQuanJin.amount);
                    mContext.startActivity(intent);
                    mContext.onBackPressed();
                }else{
                   // Any other code shows the server's res_desc as a toast and does not navigate.
                   mContext.showToast(teQuanJin.res_desc);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();

                mTeQuanTiYanBiaoView.hideProgress();
            }
        };

        mTeQuanTiYanBiaoView.showProgress();
        mSubscriptions.add(receveObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }
}
