/*
 * Presenter contract for the second bank-card step: it posts the collected BankList data with the
 * user id and token, and loads account info.
 */
package com.android.money.fragrant.presenter.user.bank;

import com.android.money.fragrant.data.model.user.BankList;
import com.android.money.fragrant.presenter.BasePresenter;

public interface BankCardAddTwoPresenter extends BasePresenter {
    void postBankAddBank(BankList mBankAddInfo, String mUid, String token);

    void getAccountInfo(String mUid, String token);
}
