/*
 * Invitation request contract; unlike the other interfaces in this package, it does not extend
 * BasePresenter.
 */
package com.android.money.fragrant.presenter.user;

public interface InviteInsidersPresenter {
    void getInvatation(String userId, String token, String cellphone);
}
