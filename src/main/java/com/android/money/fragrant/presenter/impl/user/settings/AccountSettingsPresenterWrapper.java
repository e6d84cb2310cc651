/*
 * Serves the account settings screen: reading user setup, uploading a head image and loading
 * account info for a userId and password. Each call shows progress on an AccountSettingsView,
 * subscribes to the service Observable on the io scheduler with callbacks on the Android main
 * thread, and hides progress in onFinish. getAccountInfo is the only method that writes local
 * state: a successful AccountInfo is stored as JSON in preferences under "UseraccountInfo" before
 * the view is refreshed. Subscriptions go into mSubscriptions from BasePresenterWrapper.
 */
package com.android.money.fragrant.presenter.impl.user.settings;

import com.android.money.fragrant.common.GsonFactory;
import com.android.money.fragrant.data.local.PreferencesHelper;
import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.user.AccountInfo;
import com.android.money.fragrant.data.model.user.UserSetUp;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.presenter.user.settings.AccountSettingsPresenter;
import com.android.money.fragrant.ui.view.user.settings.AccountSettingsView;
import com.android.money.fragrant.util.ToastUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AccountSettingsPresenterWrapper extends BasePresenterWrapper implements AccountSettingsPresenter {

    /**
     * Receives every result and progress change; set in the constructor.
     */
    private AccountSettingsView mAccountSettingsView;

    public AccountSettingsPresenterWrapper(AccountSettingsView accountSettingsView) {
        mAccountSettingsView = accountSettingsView;
    }

    /**
     * The service returns UserSetUp directly rather than inside CommonResult; it goes to
     * onGetUserSetUp untouched, and with no onError override errors reach only the superclass
     * handling.
     */
    @Override
    public void getUserSetUp(String userId, String password) {
        Observable<UserSetUp> observable = mMoneyFragrantService.getUserSetUp(userId, password);
        SubscriberWrapper<UserSetUp> subscriberWrapper = new SubscriberWrapper<UserSetUp>() {
            @Override
            public void onNext(UserSetUp baseResponse) {
                super.onNext(baseResponse);
                mAccountSettingsView.onGetUserSetUp(baseResponse);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mAccountSettingsView.hideProgress();
            }
        };
        mAccountSettingsView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }

    /**
     * filedata and extname are forwarded as given; this method neither reads nor checks them.
     */
    @Override
    public void postUploadHead(String userId, String password, String filedata, String extname) {

        Observable<CommonResult<Object>> observable = mMoneyFragrantService.postUploadHead(userId, password, filedata, extname);
        SubscriberWrapper<CommonResult<Object>> subscriberWrapper = new SubscriberWrapper<CommonResult<Object>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Only fixed text goes to YTQLog here; the exception's message is not included.
                YTQLog("====上传图片失败==");
            }

            @Override
            public void onNext(CommonResult<Object> baseResponse) {
                super.onNext(baseResponse);
                // Every CommonResult reaches onuploadImage whether or not the server reported
                // success, so the view has to check it.
                mAccountSettingsView.onuploadImage(baseResponse);

            }

            @Override
            public void onFinish() {
                super.onFinish();
                mAccountSettingsView.hideProgress();
            }
        };
        mAccountSettingsView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }

    /**
     * 账号中心
     */
    @Override
    public void getAccountInfo(String userId,  String password) {
        Observable<AccountInfo> observable = mMoneyFragrantService.getAccountInfo(userId, password);
        SubscriberWrapper<AccountInfo> subscriberWrapper = new SubscriberWrapper<AccountInfo>() {
            @Override
            public void onNext(AccountInfo accountInfo) {
                super.onNext(accountInfo);
                // The success flag decides between storing and refreshing, or only toasting.
                if (accountInfo.success) {
                    // The whole object is serialized with the Gson from GsonFactory and written
                    // before refreshAccountInfo, so the stored JSON holds the same data the view
                    // is about to show.
                    String accountInfoJson = GsonFactory.createGson().toJson(accountInfo);
                    PreferencesHelper.putString(mContext, "UseraccountInfo", accountInfoJson);
                    mAccountSettingsView.refreshAccountInfo(accountInfo);
                } else {
                    // On failure nothing is stored and the view is not refreshed, so any earlier
                    // "UseraccountInfo" value stays; the server's temp text is toasted instead.
                    ToastUtils.showToast(mContext, accountInfo.temp);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mAccountSettingsView.hideProgress();
            }
        };
        // Progress is shown before subscribing so the hideProgress in onFinish closes it.
        mAccountSettingsView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberWrapper));
    }
}
