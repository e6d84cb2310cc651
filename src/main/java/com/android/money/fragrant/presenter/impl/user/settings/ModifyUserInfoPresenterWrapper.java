/*
 * Loads and edits the user's profile for a ModifyUserInfoView. Fetching personal information
 * forwards the parsed PersonalInfomation to the view unchanged, and renaming checks the new name
 * locally before posting it. Both calls run on the IO scheduler, deliver on the main thread and
 * keep their subscription in the inherited mSubscriptions. Fetching uses showProgress and
 * hideProgress, while renaming uses showProgressDialog and hideProgressDialog.
 */
package com.android.money.fragrant.presenter.impl.user.settings;

import android.text.TextUtils;

import com.android.money.fragrant.data.model.BaseResponse;
import com.android.money.fragrant.data.model.user.PersonalInfomation;
import com.android.money.fragrant.data.remote.SubscriberWrapper;
import com.android.money.fragrant.presenter.impl.BasePresenterWrapper;
import com.android.money.fragrant.presenter.user.settings.ModifyUserInfoPresenter;
import com.android.money.fragrant.presenter.user.settings.ModifyUserInfoView;
import com.android.money.fragrant.util.ToastUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ModifyUserInfoPresenterWrapper extends BasePresenterWrapper implements ModifyUserInfoPresenter {
    private ModifyUserInfoView mModifyUserInfoView;

    public ModifyUserInfoPresenterWrapper(ModifyUserInfoView modifyUserInfoView) {
        this.mModifyUserInfoView = modifyUserInfoView;
    }

    @Override
    public void getPersonalInfomation(String userId, String payPassword) {

        Observable<PersonalInfomation> observable = mMoneyFragrantService.getPersonalInfomation(userId, payPassword);
        SubscriberWrapper<PersonalInfomation> subscriberWrapper = new SubscriberWrapper<PersonalInfomation>() {
            @Override
            public void onNext(PersonalInfomation baseResponse) {
                super.onNext(baseResponse);
                // There is no success check here, so the view receives the object whatever its
                // content.
                mModifyUserInfoView.onGetPersonalInfomation(baseResponse);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mModifyUserInfoView.hideProgress();
            }
        };

        mModifyUserInfoView.showProgress();
        mSubscriptions.add(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriberWrapper));

    }

    @Override
    public void postUpdateUserName(String userId, String password, String userName) {
        // A null or empty name stops here with a toast and no request; a name made only of spaces
        // is not empty to TextUtils.isEmpty, so it is sent.
        if (TextUtils.isEmpty(userName)) {
            ToastUtils.showToast(mContext, "用户名不能为空");
        } else {
            Observable<BaseResponse> observable = mMoneyFragrantService.postUpdateUserName(userId, password, userName);
            SubscriberWrapper<BaseResponse> subscriberWrapper = new SubscriberWrapper<BaseResponse>() {
                @Override
                public void onNext(BaseResponse baseResponse) {
                    super.onNext(baseResponse);
                    if (baseResponse.success) {
                        mModifyUserInfoView.onUpdateUserNameSuccess();
                    } else {
                        // A failed update shows the server's temp message as a toast, and the view
                        // is told only about success.
                        ToastUtils.showToast(mContext, baseResponse.temp);
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    mModifyUserInfoView.hideProgressDialog();
                }
            };

            // The dialog opens just before subscribing and onFinish closes it, so it pairs with
            // this one request.
            mModifyUserInfoView.showProgressDialog();
            mSubscriptions.add(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriberWrapper));
        }
    }
}
