/*
 * Presenter contract with one void call that takes the user id as a String rather than a long.
 */
package com.android.money.fragrant.presenter.user.creditmoney;

import com.android.money.fragrant.presenter.BasePresenter;

public interface GrantCreditApplyPresenter extends BasePresenter {
    void getAccountInfo(String uid, String token);
}
