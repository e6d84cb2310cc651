/*
 * Declares a ProgressView with one added callback that receives an AccountMoneyDetail object.
 */
package com.android.money.fragrant.ui.view.user;

import com.android.money.fragrant.data.model.user.AccountMoneyDetail;
import com.android.money.fragrant.ui.view.ProgressView;

public interface AccountDetailView extends ProgressView {
    void onGetAccountMoneyDetail(AccountMoneyDetail accountMoneyDetail);
}
