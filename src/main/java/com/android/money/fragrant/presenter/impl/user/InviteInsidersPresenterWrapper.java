/*
 * Sends an invitation request for a mobile number on behalf of a user and reports the server's
 * CommonResult to an InviteInsidersView. Progress is shown first and the request runs on the io
 * scheduler with delivery on the main thread. onNext forwards the result unchecked and onFinish
 * hides the progress. onError also logs the exception message before leaving the rest to the
 * wrapper's own handling.
 */
package com.android.money.fragrant.presenter.impl.user;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.presenter.user.InviteInsidersPresenter;
import com.android.money.fragrant.ui.view.user.InviteInsidersView;
import com.android.money.fragrant.util.YtqLogs;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InviteInsidersPresenterWrapper extends BasePresenterWrapper implements InviteInsidersPresenter {

    private final InviteInsidersView mView;

    public InviteInsidersPresenterWrapper(InviteInsidersView view) {
        mView = view;
    }


    @Override
    public void getInvatation(String userId, String password, String mobile) {
        Observable<CommonResult<Object>> invitation = mMoneyFragrantService.getInvitation(userId, password, mobile);
        SubscriberWrapper<CommonResult<Object>> sub = new SubscriberWrapper<CommonResult<Object>>() {
            @Override
            public void onNext(CommonResult<Object> commonResult) {
                super.onNext(commonResult);
                // The view receives the raw CommonResult and must judge success or failure itself.
                mView.onViewInvitation(commonResult);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mView.hideProgress();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Only the message text is logged, and a throwable without a message logs as the
                // text null after the prefix.
                YtqLogs.e("===邀请请求==" + e.getMessage());
            }
        };
        mView.showProgress();
        Subscription subscription = invitation.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sub);
        // The subscription is kept in the inherited mSubscriptions, as in every other request
        // method here.
        mSubscriptions.add(subscription);

    }
}
