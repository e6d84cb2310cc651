/*
 * Serves a detail screen for one investment through five requests that share one view and one
 * progress indicator. Each request shows progress, runs on the io scheduler, delivers to a view
 * callback on the main thread and hides progress from onFinish, so overlapping calls toggle the
 * same indicator independently. Four requests use Observables from the inherited
 * mMoneyFragrantService. getBidInvestInterest instead wraps a blocking Retrofit Call in its own
 * Observable and reads the raw response body as text. Every subscription is added to the inherited
 * mSubscriptions.
 */
package com.android.money.fragrant.presenter.impl.user.product;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.product.BidInvestDetail;
import com.android.money.fragrant.data.model.user.BidInvestBillList;
import com.android.money.fragrant.data.model.user.BidProductDetail;
import com.android.money.fragrant.data.remote.RetrofitHelper;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.presenter.user.product.MyProductFinanceDetailPresenter;
import com.android.money.fragrant.ui.view.user.product.MyProductFinanceDetailView;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Call;
import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyProductFinanceDetailPresenterWrapper extends BasePresenterWrapper implements MyProductFinanceDetailPresenter {

    /**
     * Target of every result and progress call in this presenter; it is assigned only in the
     * constructor.
     */
    private MyProductFinanceDetailView mMyProductFinanceDetailView;


    public MyProductFinanceDetailPresenterWrapper(MyProductFinanceDetailView myProductFinanceDetailView) {
        mMyProductFinanceDetailView = myProductFinanceDetailView;
    }

    @Override
    public void getBidInvestDetail(String bidid) {
        Observable<BidInvestDetail> observable = mMoneyFragrantService.getBidInvestDetail(bidid);
        SubscriberWrapper<BidInvestDetail> subscriberWrapper = new SubscriberWrapper<BidInvestDetail>() {
            @Override
            public void onNext(BidInvestDetail bidProductDetail) {
                super.onNext(bidProductDetail);
                // The parsed model is forwarded as received, with no checks here.
                mMyProductFinanceDetailView.onGetBidInvestDetail(bidProductDetail);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mMyProductFinanceDetailView.hideProgress();
            }
        };
        mMyProductFinanceDetailView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }

    @Override
    public void getBidProductDetail(String bidid) {
        // This call takes the same bidid argument as getBidInvestDetail but feeds a different view
        // callback, onGetBidProductDetail.
        Observable<BidProductDetail> observable = mMoneyFragrantService.getBidProductDetail(bidid);
        SubscriberWrapper<BidProductDetail> subscriberWrapper = new SubscriberWrapper<BidProductDetail>() {
            @Override
            public void onNext(BidProductDetail bidProductDetail) {
                super.onNext(bidProductDetail);
                mMyProductFinanceDetailView.onGetBidProductDetail(bidProductDetail);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mMyProductFinanceDetailView.hideProgress();
            }
        };
        mMyProductFinanceDetailView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }

    /**
     * investId is declared final, and userId is effectively final, because both are captured by
     * the anonymous OnSubscribe below.
     */
    @Override
    public void getBidInvestInterest(String userId, final String investId) {
        SubscriberWrapper<String> subscriberWrapper = new SubscriberWrapper<String>() {
            @Override
            public void onNext(String bidProductDetail) {
                super.onNext(bidProductDetail);
                mMyProductFinanceDetailView.onGetBidInvestInterest(bidProductDetail);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mMyProductFinanceDetailView.hideProgress();
            }
        };
        mMyProductFinanceDetailView.showProgress();
        // Observable.create runs call() on the io scheduler set by subscribeOn, so the blocking
        // execute never runs on the main thread.
        mSubscriptions.add(Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Builds a fresh service from RetrofitHelper that returns a Call<ResponseBody>, so
                // the body arrives unparsed and is emitted as a String.
                Call<ResponseBody> cal = RetrofitHelper.newMoneyFragrantService().getBidInvestInterest(userId, investId);
                // Declared outside the try so the finally block can close the body; it stays null
                // if execute throws.
                ResponseBody res = null;
                try {
                    // Synchronous and blocking; an IOException thrown here skips to the catch,
                    // which forwards it through onError.
                    Response<ResponseBody> response = cal.execute();
                    res = response.body();
                    // OkHttp reports -1 when the length is unknown, and only a length of exactly 0
                    // suppresses the emission below. For example, a chunked reply with length -1
                    // is still read and emitted.
                    long contentLength = res.contentLength();
                    BufferedSource source = res.source();
                    // Asks the source to load the whole body into its buffer before the text is
                    // decoded from that buffer.
                    source.request(Long.MAX_VALUE);
                    // Buffer the entire body.
                    Buffer buffer = source.buffer();
                    // UTF-8 is the default. contentType.charset(UTF-8) returns the header's
                    // charset when one is declared and UTF-8 otherwise.
                    Charset charset = Charset.forName("UTF-8");
                    MediaType contentType = res.contentType();
                    if (contentType != null) {
                        // An unsupported declared charset throws here; the exception is dropped
                        // and charset keeps its UTF-8 value.
                        try {
                            charset = contentType.charset(Charset.forName("UTF-8"));
                        } catch (UnsupportedCharsetException e) {
                        }
                    }
                    // A declared length of 0 emits nothing, so onGetBidInvestInterest is not
                    // called and only onCompleted follows.
                    if (contentLength != 0) {
                        subscriber.onNext(buffer.readString(charset));
                    }
                    // Completion follows the optional onNext, which lets the wrapper run its
                    // finishing path and hide progress.
                    subscriber.onCompleted();
                } catch (IOException e) {
                    // On a read failure the trace is printed and the error is passed on.
                    e.printStackTrace();
                    subscriber.onError(e);
                } finally {
                    // The null check covers the case where execute threw before res was assigned.
                    if (res != null) {
                        res.close();
                    }
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));

    }

    @Override
    public void getBidInvestBillList(String userId, String investId) {
        Observable<List<BidInvestBillList>> observable = mMoneyFragrantService.getBidInvestBillList(userId, investId);
        SubscriberWrapper<List<BidInvestBillList>> subscriberWrapper = new SubscriberWrapper<List<BidInvestBillList>>() {
            @Override
            public void onNext(List<BidInvestBillList> bidProductDetail) {
                super.onNext(bidProductDetail);
                // The list is forwarded as received, with no filtering or ordering applied here.
                mMyProductFinanceDetailView.onGetBidInvestBillList(bidProductDetail);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mMyProductFinanceDetailView.hideProgress();
            }
        };
        mMyProductFinanceDetailView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));

    }

    @Override
    public void getAgreeMent(String userid, String password, String type, String id, String bidType) {
        // The five arguments go to getAnCun in the order received; the service method's name
        // differs from this presenter method's.
        Observable<CommonResult<Object>> observable = mMoneyFragrantService.getAnCun(userid, password, type, id,bidType);
        SubscriberWrapper<CommonResult<Object>> subscriberWrapper = new SubscriberWrapper<CommonResult<Object>>() {
            @Override
            public void onNext(CommonResult<Object> guaranteeListModel) {
                super.onNext(guaranteeListModel);
                mMyProductFinanceDetailView.onViewAgreeMent(guaranteeListModel);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Logged after super.onError, so the wrapper's own error handling runs first; the
                // view gets no separate error callback.
                YTQLog("===相关协议=="+e.getMessage());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mMyProductFinanceDetailView.hideProgress();
            }
        };
        mMyProductFinanceDetailView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }

}
