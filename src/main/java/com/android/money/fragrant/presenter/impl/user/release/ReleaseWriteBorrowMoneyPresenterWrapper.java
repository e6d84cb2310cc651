/*
 * Drives a two-step borrowing form: goAddBid fetches crowdfunding data for a bid type and amount,
 * and getaddBid submits the completed bid. Each call shows the view's progress, subscribes to the
 * service Observable on the io scheduler with callbacks on the Android main thread, hands the
 * CommonResult to a view method and hides progress in onFinish. Subscriptions are added to
 * mSubscriptions from BasePresenterWrapper.
 */
package com.android.money.fragrant.presenter.impl.user.release;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.release.InofCrowdfunding;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.presenter.user.release.ReleaseWriteBorrowMoneyPresenter;
import com.android.money.fragrant.ui.view.user.release.ReleaseWriteBorrowMoneyView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
 * 填写借款金额
 */
public class ReleaseWriteBorrowMoneyPresenterWrapper extends BasePresenterWrapper implements ReleaseWriteBorrowMoneyPresenter {

    /**
     * Target of every result and progress call; assigned once in the constructor.
     */
    private final ReleaseWriteBorrowMoneyView mView;

    public ReleaseWriteBorrowMoneyPresenterWrapper(ReleaseWriteBorrowMoneyView resaseView) {
        mView = resaseView;
    }


    /**
     * bidtype and accountDue go to getcrowdFunding as given, with no local checks; the
     * InofCrowdfunding arrives wrapped in CommonResult and is handed whole to onViewgoAddBid.
     */
    @Override
    public void goAddBid(long userId, String systemPwdMd5, String bidtype, String accountDue) {
        Observable<CommonResult<InofCrowdfunding>> observable = mMoneyFragrantService.getcrowdFunding(userId, systemPwdMd5, bidtype, accountDue);
        SubscriberWrapper<CommonResult<InofCrowdfunding>> subscriberWrapper = new SubscriberWrapper<CommonResult<InofCrowdfunding>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                YTQLog("====获取金额==" + e.getMessage());
            }

            @Override
            public void onNext(CommonResult<InofCrowdfunding> acc) {
                super.onNext(acc);
                mView.onViewgoAddBid(acc);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mView.hideProgress();
            }
        };
        // Progress is shown before subscribing so the hideProgress in onFinish pairs with it.
        mView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }

    /**
     * Forwards all eight values to the service in the same order; loanPurposeId is the only long,
     * so the caller converts it before calling, and the other values travel as strings unchecked.
     */
    @Override
    public void getaddBid(long userId, String systemPwdMd5, String productId, String bidType, String period, String due, long loanPurposeId, String yearRate) {
        Observable<CommonResult<String>> obs = mMoneyFragrantService.getaddBid(userId, systemPwdMd5, productId, bidType, period, due, loanPurposeId, yearRate);
        SubscriberWrapper<CommonResult<String>> subscriberWrapper = new SubscriberWrapper<CommonResult<String>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                YTQLog("==填写信息==获取金额==" + e.getMessage());
            }

            @Override
            public void onNext(CommonResult<String> acc) {
                super.onNext(acc);
                // The server's string result is passed to YTQLog as text before the view sees it
                // through onViewAddBid.
                YTQLog("==用户信息和众筹比例==" + acc.toString());
                mView.onViewAddBid(acc);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mView.hideProgress();
            }
        };
        mView.showProgress();
        // Runs the submit request on the io scheduler and delivers onNext and onFinish on the main
        // thread, keeping the subscription in mSubscriptions.
        mSubscriptions.add(obs.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper)
        );
    }

}
