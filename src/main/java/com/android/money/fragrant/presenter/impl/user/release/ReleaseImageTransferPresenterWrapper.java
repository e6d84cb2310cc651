/*
 * Serves an image-transfer screen with two requests. getUserDetail loads a
 * CommonResult<ImageTransfer> and passes it to onviewUserImage. uploadImagetwo sends the image
 * data with its extname and communityUserDetail and passes the CommonResult<String> reply to
 * onviewImageTransfer. Both requests show progress first, run on the io scheduler, deliver on the
 * main thread and hide progress from onFinish. Errors are only logged, and the view receives no
 * error callback from this presenter.
 */
package com.android.money.fragrant.presenter.impl.user.release;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.release.ImageTransfer;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.presenter.user.release.ReleaseImageTransferPresenter;
import com.android.money.fragrant.ui.view.user.release.ReleaseImageTransferDetailView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReleaseImageTransferPresenterWrapper extends BasePresenterWrapper implements ReleaseImageTransferPresenter {

    /**
     * Final view shared by both requests' callbacks.
     */
    private final ReleaseImageTransferDetailView mView;

    public ReleaseImageTransferPresenterWrapper(ReleaseImageTransferDetailView view) {
        this.mView = view;
    }

    @Override
    public void getUserDetail(long userid, String  pwd) {
        // userid is a long here, while uploadImagetwo takes its user id as a String.
        Observable<CommonResult<ImageTransfer>> observable = mMoneyFragrantService.getUserDetail(userid,pwd);
        SubscriberWrapper<CommonResult<ImageTransfer>> subscriberWrapper = new SubscriberWrapper<CommonResult<ImageTransfer>>() {


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Only logged after the wrapper's handling; the view is not told about the
                // failure.
                YTQLog("====获取图片=="+e.getMessage());
            }

            @Override
            public void onNext(CommonResult<ImageTransfer> acc) {
                super.onNext(acc);
                // Logs the whole result's toString before passing it on.
                YTQLog("==用户信息和众筹比例==" + acc.toString());
                mView.onviewUserImage(acc);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mView.hideProgress();
            }
        };
        mView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));

    }

    @Override
    public void uploadImagetwo(String userid, String password, String data, String extname,
                               String communityUserDetail) {
        // data and extname are sent exactly as given, and no encoding happens here, so the caller
        // supplies them in the form the service expects.
        Observable<CommonResult<String>> observable = mMoneyFragrantService.uploadImagetwo(userid,password,data,extname,communityUserDetail);
        SubscriberWrapper<CommonResult<String>> subscriberWrapper = new SubscriberWrapper<CommonResult<String>>() {


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The upload failure is only logged, and the view gets no error callback from this
                // path.
                YTQLog("====上传图片=="+e.getMessage());
            }

            @Override
            public void onNext(CommonResult<String> acc) {
                super.onNext(acc);
                YTQLog("==用户信息和众筹比例==" + acc.toString());
                mView.onviewImageTransfer(acc);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mView.hideProgress();
            }
        };
        // Shown before subscribing so it covers the whole upload.
        mView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }
}
