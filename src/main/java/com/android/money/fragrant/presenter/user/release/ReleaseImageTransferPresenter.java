/*
 * Presenter contract with an upload call on a String uid and a detail call on a long uid.
 */
package com.android.money.fragrant.presenter.user.release;

import com.android.money.fragrant.presenter.BasePresenter;

public interface ReleaseImageTransferPresenter extends BasePresenter {
    void uploadImagetwo(String uid, String token, String imageType, String folderId, String docId);
    void getUserDetail(long uid, String token);

}
