/*
 * Extends BankCardListView with two data-less success callbacks.
 */
package com.android.money.fragrant.ui.view.user.bank;

public interface BankCardManageView extends BankCardListView {
    void onSetMainBankSuccess();
    void onDeleteBankSuccess();
}
