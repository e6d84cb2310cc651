/*
 * Presenter contract: the apply and detail calls take a long uid, while the upload takes a String
 * uid and passes file bytes as a String.
 */
package com.android.money.fragrant.presenter.user.creditmoney;

import com.android.money.fragrant.presenter.BasePresenter;

public interface ImageUploadPresenter extends BasePresenter {
    void getGrantCreditApply(long uid, String token, String name, String extraName, String idCode);

    void getUserDetail(long uid, String token);

    void uploadImagetwo(String uid, String token, String imageType, String fileName, String fileBytes);
}
