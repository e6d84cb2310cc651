/*
 * Declares the account-top-up operations a presenter must support: fetching account info, paying
 * with or without a card, and paging through the user's bank list.
 */
package com.android.money.fragrant.presenter.user.topup;

import com.android.money.fragrant.presenter.BasePresenter;

public interface TopUpPresenter extends BasePresenter {

    void getAccountInfo(String userId, String userToken);

    void postTopUpWithCard(String userId, String userToken, String bankNo, String amount, String payPassword);

    void postTopUpWithoutCard(String userId, String userToken, String bankNo, String amount, String payPassword);

    void getUserBankList(String userId, String userToken, int page);
}
