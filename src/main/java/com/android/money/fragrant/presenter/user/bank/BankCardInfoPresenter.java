/*
 * Presenter contract for bank card info: it loads personal information, looks up a bank name from
 * a bank number, and posts a card update that includes a cellphone.
 */
package com.android.money.fragrant.presenter.user.bank;

import com.android.money.fragrant.presenter.BasePresenter;

public interface BankCardInfoPresenter extends BasePresenter {
    void getPersonalInfomation(String mUid, String token);

    void getBankName(String mBankNo, String mUid, String token);

    void postUpdateBank(String mUid, String token, String mBankCardId, String bankCardCode, String cellphone);
}
