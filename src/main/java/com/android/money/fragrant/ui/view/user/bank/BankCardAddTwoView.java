/*
 * Declares callbacks for AccountInfo, a success carrying a verifyToken string and a failure
 * carrying an error string.
 */
package com.android.money.fragrant.ui.view.user.bank;

import com.android.money.fragrant.data.model.user.AccountInfo;
import com.android.money.fragrant.ui.view.ProgressView;

public interface BankCardAddTwoView extends ProgressView {
    void onGetAccountInfo(AccountInfo account);
    void onSuccess(String verifyToken);
    void onFail(String error);
}
