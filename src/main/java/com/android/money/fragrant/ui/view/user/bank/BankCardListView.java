/*
 * Declares a ProgressView that receives a list of UserBankList entries; BankCardManageView builds
 * on it.
 */
package com.android.money.fragrant.ui.view.user.bank;

import com.android.money.fragrant.data.model.user.UserBankList;
import com.android.money.fragrant.ui.view.ProgressView;

import java.util.List;

public interface BankCardListView extends ProgressView {
    void onGetUserBankList(List<UserBankList> list);
}
