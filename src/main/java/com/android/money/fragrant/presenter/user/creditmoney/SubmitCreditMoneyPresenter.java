/*
 * Presenter contract with one submit call whose amount is a String, sent with name, id code and
 * bank card strings.
 */
package com.android.money.fragrant.presenter.user.creditmoney;

import com.android.money.fragrant.presenter.BasePresenter;

public interface SubmitCreditMoneyPresenter extends BasePresenter {
    void getsubmitApply(long uid, String token, String fixMoney, String extraName, String idCode, String bankCard);
}
