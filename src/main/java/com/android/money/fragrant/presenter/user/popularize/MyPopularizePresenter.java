/*
 * Presenter contract for QR code generation from an invite code with a width and height, plus two
 * lookups taking a String uid and token.
 */
package com.android.money.fragrant.presenter.user.popularize;

import com.android.money.fragrant.presenter.BasePresenter;

public interface MyPopularizePresenter extends BasePresenter {
    void generateQRCode(String inviteCode, int width, int height);

    void getUserPrivilege(String uid, String token);

    void getAccountInfo(String uid, String token);
}
