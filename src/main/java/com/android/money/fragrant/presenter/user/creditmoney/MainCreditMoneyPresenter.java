/*
 * Presenter contract with two void calls; the main-data call takes only a uid, with no token.
 */
package com.android.money.fragrant.presenter.user.creditmoney;

import com.android.money.fragrant.presenter.BasePresenter;

public interface MainCreditMoneyPresenter extends BasePresenter {
    void getGrantCreditMoneyMain(long uid);

    void getapplyFixTemporaryMoney(long uid, String token);
}
