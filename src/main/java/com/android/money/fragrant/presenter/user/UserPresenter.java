/*
 * Presenter contract for the user screen: user details and account info by id and token, a
 * head-image upload from a Uri, and a credit-user check.
 */
package com.android.money.fragrant.presenter.user;

import android.net.Uri;

import com.android.money.fragrant.presenter.BasePresenter;

public interface UserPresenter extends BasePresenter {
    void getUserDetail(String mUid, String token);

    void getAccountInfo(String mUid, String token);

    void postUploadHead(String mUid, String token, Uri mImageCaptureUri);

    void checkUserIsCreditUser(String userId);
}
