/*
 * Presenter contract with three calls; postResetPassword alone takes no uid or token, only a phone
 * and type.
 */
package com.android.money.fragrant.presenter.user.settings;

import com.android.money.fragrant.presenter.BasePresenter;

public interface ModifyTradePwdPresenter extends BasePresenter {
    void postSendResetPasswordSMS(String uid, String token, String phone);

    void postResetPassword(String phone, String type);

    /**
     * The new pay password arrives twice, as newPayPassword and newPayPasswords, followed by
     * captcha and useSmsCaptcha strings.
     */
    void postUpdatePayPasswords(String uid, String token, String payPassword, String newPayPassword, String newPayPasswords, String captcha, String useSmsCaptcha);
}
