/*
 * Declares a callback receiving PersonalInfomation and a data-less onUpdateSuccess, beside
 * ProgressView's callbacks.
 */
package com.android.money.fragrant.ui.view.user.bank;

import com.android.money.fragrant.data.model.user.PersonalInfomation;
import com.android.money.fragrant.ui.view.ProgressView;

public interface BankCardInfoView extends ProgressView {
    void onGetPersonalInfomation(PersonalInfomation personalInfomation);
    void onUpdateSuccess();
}
