/*
 * Presenter contract with a personal info lookup and a real-name update, both taking a String uid
 * and token.
 */
package com.android.money.fragrant.presenter.user.settings;

import com.android.money.fragrant.presenter.BasePresenter;

public interface ModifyUserInfoPresenter extends BasePresenter {
    void getPersonalInfomation(String uid, String token);

    void postUpdateUserName(String uid, String token, String realName);
}
