/*
 * Declares a ProgressView with one added callback receiving a list of BankList entries.
 */
package com.android.money.fragrant.ui.view.user.bank;

import com.android.money.fragrant.data.model.user.BankList;
import com.android.money.fragrant.ui.view.ProgressView;

import java.util.List;

public interface BankListView extends ProgressView {
    void onGetBankList(List<BankList> bankList);
}
