/*
 * Extends ProgressView with one callback that receives an AccountInfo directly, with no
 * CommonResult wrapper.
 */
package com.android.money.fragrant.ui.view.user.creditmoney;

import com.android.money.fragrant.data.model.user.AccountInfo;
import com.android.money.fragrant.ui.view.ProgressView;

public interface GrantCreditApplyView extends ProgressView {
    void refreshAccountInfo(AccountInfo accountInfo);
}
