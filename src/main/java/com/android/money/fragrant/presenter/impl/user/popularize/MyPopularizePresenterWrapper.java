/*
 * Drives the promotion screen through MyPopularizeView with three independent requests. Two of
 * them, the privilege lookup and the account info lookup, call the inherited service with user
 * credentials. The third builds a QR code bitmap locally from a string. Each request does its work
 * on an IO thread and delivers its result on the main thread, and each subscription is added to
 * the inherited mSubscriptions. The two service calls show progress before subscribing and hide it
 * in onFinish. QR generation shows no progress.
 */
package com.android.money.fragrant.presenter.impl.user.popularize;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.android.money.fragrant.data.model.user.AccountInfo;
import com.android.money.fragrant.data.model.user.UserPrivilege;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.presenter.user.popularize.MyPopularizePresenter;
import com.android.money.fragrant.ui.view.user.popularize.MyPopularizeView;
import com.android.money.fragrant.util.ToastUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyPopularizePresenterWrapper extends BasePresenterWrapper implements
        MyPopularizePresenter {

    private MyPopularizeView mMyPopularizeView;

    public MyPopularizePresenterWrapper(MyPopularizeView myPopularizeView) {
        this.mMyPopularizeView = myPopularizeView;
    }

    @Override
    public void getUserPrivilege(String userId, String pwd) {
        Observable<UserPrivilege> observable = mMoneyFragrantService.getUserPrivilege(userId, pwd);
        SubscriberWrapper<UserPrivilege> subscriberWrapper = new SubscriberWrapper<UserPrivilege>() {
            @Override
            public void onNext(UserPrivilege userPrivilege) {
                super.onNext(userPrivilege);
                // The UserPrivilege is passed to the view without any success check, unlike
                // getAccountInfo below.
                mMyPopularizeView.onGetUserPrivilege(userPrivilege);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mMyPopularizeView.hideProgress();
            }
        };
        mMyPopularizeView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }

    @Override
    public void generateQRCode(final String content, final int width, final int height) {
        // Observable.create runs the call body once for each subscription; because of subscribeOn
        // below, the encoding and pixel loop run on an IO thread, not the main thread.
        mSubscriptions.add(Observable.create(new Observable.OnSubscribe<Bitmap>() {

            @Override
            public void call(Subscriber<? super Bitmap> subscriber) {
                QRCodeWriter writer = new QRCodeWriter();
                try {
                    // content is encoded into a QR module matrix that is scaled to the requested
                    // width and height.
                    BitMatrix bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, width, height);
                    // ARGB_8888 gives each of the width × height pixels a full 32-bit colour
                    // value.
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    // Copies the matrix one pixel at a time, with set cells black and clear cells
                    // white. For example, a 200 × 200 code makes 40,000 setPixel calls.
                    for (int i = 0; i < width; i++) {
                        for (int j = 0; j < height; j++) {
                            bitmap.setPixel(i, j, bitMatrix.get(i, j) ? Color.BLACK : Color.WHITE);
                        }
                    }
                    subscriber.onNext(bitmap);
                } catch (WriterException e) {
                    e.printStackTrace();
                    // A WriterException is passed to the subscriber as an error, so no bitmap is
                    // emitted for that request.
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberWrapper<Bitmap>() {
                    @Override
                    public void onNext(Bitmap bitmap) {
                        // The bitmap arrives on the main thread through observeOn, so the view can
                        // show it directly.
                        mMyPopularizeView.onGetQRCode(bitmap);
                    }
                }));
    }

    @Override
    public void getAccountInfo(String userId, String password) {
        Observable<AccountInfo> observable = mMoneyFragrantService.getAccountInfo(userId, password);
        SubscriberWrapper<AccountInfo> sub = new SubscriberWrapper<AccountInfo>() {
            @Override
            public void onNext(AccountInfo baseResponse) {
                super.onNext(baseResponse);
                // The success flag picks the branch: true refreshes the view with the AccountInfo,
                // and false only shows its temp text as a toast using the inherited mContext.
                if (baseResponse.success) {
                    mMyPopularizeView.refreshAccountInfo(baseResponse);
                }else{
                    ToastUtils.showToast(mContext,baseResponse.temp);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mMyPopularizeView.hideProgress();
            }
        };
        mMyPopularizeView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sub));
    }
}
