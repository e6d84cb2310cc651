/*
 * Presenter contract with a setup lookup and an email update, both taking a String uid and token.
 */
package com.android.money.fragrant.presenter.user.settings;

import com.android.money.fragrant.presenter.BasePresenter;

public interface ModifyEmailPresenter extends BasePresenter {
    void getUserSetUp(String uid, String token);

    void postUpdateUserEamil(String uid, String token, String email);
}
