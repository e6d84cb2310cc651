/*
 * Extends ErrorAndProgressView rather than ProgressView, and adds callbacks for AccountInfo,
 * UserDetail and a CommonResult carrying a String.
 */
package com.android.money.fragrant.ui.view.user;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.user.AccountInfo;
import com.android.money.fragrant.data.model.user.UserDetail;
import com.android.money.fragrant.ui.view.ErrorAndProgressView;

public interface UserView extends ErrorAndProgressView {
    void refreshAccountInfo(AccountInfo account);
    void onGetUserDetail(UserDetail userDetail);
    void onViewEnterCheckAccount(CommonResult<String> result);
}
