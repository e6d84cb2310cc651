/*
 * Presenter contract of three calls on a String uid and token; the head upload passes image data
 * as a String.
 */
package com.android.money.fragrant.presenter.user.settings;

import com.android.money.fragrant.presenter.BasePresenter;

public interface AccountSettingsPresenter extends BasePresenter {
    void getAccountInfo(String uid, String token);
    void getUserSetUp(String uid, String token);

    void postUploadHead(String uid, String token, String imageType, String imageData);

}
