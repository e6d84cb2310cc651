/*
 * Presenter contract with three calls; postResetPassword alone takes no uid or token, only a phone
 * and type.
 */
package com.android.money.fragrant.presenter.user.settings;

import com.android.money.fragrant.presenter.BasePresenter;

public interface ModifyLoginPwdPresenter extends BasePresenter {
    void postSendResetPasswordSMS(String uid, String token, String phone);

    void postResetPassword(String phone, String type);

    /**
     * The new password arrives twice, as newUserPassword and newUserPasswords, followed by captcha
     * and useSmsCaptcha strings.
     */
    void postUpdatePasswords(String uid, String token, String userPassword, String newUserPassword, String newUserPasswords, String captcha, String useSmsCaptcha);
}
