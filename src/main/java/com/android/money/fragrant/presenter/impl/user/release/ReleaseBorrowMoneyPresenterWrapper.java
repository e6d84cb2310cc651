/*
 * Backs a borrow-release screen with two requests. getBorrowfund forwards the amount result to the
 * view. getAccountInfo, on a successful reply, serialises the AccountInfo with GsonFactory, stores
 * it in preferences under "UseraccountInfo", then refreshes the view. On a failed reply it shows
 * the reply's temp text as a toast instead. Both requests show progress before subscribing, hide
 * it from onFinish, deliver on the main thread and keep their subscriptions in mSubscriptions.
 */
package com.android.money.fragrant.presenter.impl.user.release;

import com.android.money.fragrant.common.GsonFactory;
import com.android.money.fragrant.data.local.PreferencesHelper;
import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.release.ReleaseAmount;
import com.android.money.fragrant.data.model.user.AccountInfo;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.presenter.user.release.ReleaseBorrowMoneyPresenter;
import com.android.money.fragrant.ui.view.user.release.ReleaseBorrowMoneyChaijieView;
import com.android.money.fragrant.util.ToastUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReleaseBorrowMoneyPresenterWrapper extends BasePresenterWrapper implements ReleaseBorrowMoneyPresenter {

    /**
     * Final view that receives amounts, account refreshes and progress calls.
     */
    private final ReleaseBorrowMoneyChaijieView mView;

    public ReleaseBorrowMoneyPresenterWrapper(ReleaseBorrowMoneyChaijieView view) {
        this.mView = view;
    }

    @Override
    public void getBorrowfund( long userid, String  pwd,String bidType) {
        // bidType is passed through as given alongside the user id and password.
        Observable<CommonResult<ReleaseAmount>> observable = mMoneyFragrantService.getBorrowfund(userid,pwd,bidType);
        SubscriberWrapper<CommonResult<ReleaseAmount>> subscriberWrapper = new SubscriberWrapper<CommonResult<ReleaseAmount>>() {


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                YTQLog("====获取金额=="+e.getMessage());
            }

            @Override
            public void onNext(CommonResult<ReleaseAmount> acc) {
                super.onNext(acc);

                // Logs the whole result's toString before the view sees it.
                YTQLog("==账户详情==" + acc.toString());
                mView.onViewBorrowfund(acc);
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
    public void getAccountInfo(String userId, String password) {
        Observable<AccountInfo> observable = mMoneyFragrantService.getAccountInfo( userId, password);
        SubscriberWrapper<AccountInfo> subscriberWrapper = new SubscriberWrapper<AccountInfo>() {
            @Override
            public void onNext(AccountInfo baseResponse) {
                super.onNext(baseResponse);
                // The success flag chooses the path: only a successful reply is stored and shown,
                // and a failed one reaches the user only as a toast.
                if (baseResponse.success) {
                    // Stored before refreshAccountInfo, so preferences already hold the new JSON
                    // when the view is refreshed; readers must use the same "UseraccountInfo" key.
                    String s = GsonFactory.createGson().toJson(baseResponse);
                    PreferencesHelper.putString(mContext,"UseraccountInfo",s);
                    mView.refreshAccountInfo(baseResponse);
                } else {
                    // Uses the inherited mContext; the view is not refreshed on this path.
                    ToastUtils.showToast(mContext,baseResponse.temp);
                }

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
}
