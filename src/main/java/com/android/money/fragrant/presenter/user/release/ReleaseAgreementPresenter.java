/*
 * Presenter contract: getsign takes a long uid, while guarantee and the image upload take a String
 * uid, the upload passing image data as a String.
 */
package com.android.money.fragrant.presenter.user.release;

import com.android.money.fragrant.presenter.BasePresenter;

public interface ReleaseAgreementPresenter extends BasePresenter {
    void getsign(long uid, String token, String bidId);

    void guarantee(String uid, String token, String signStrings, String folderId);

    void getUploadSignImage(String uid, String token, String bidId, String imagePath, String imageString);
}
