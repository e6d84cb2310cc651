/*
 * Callback contract for a settings screen: the upload outcome arrives as CommonResult<Object>,
 * while AccountInfo and UserSetUp arrive as plain objects without the CommonResult wrapper.
 */
package com.android.money.fragrant.ui.view.user.settings;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.user.AccountInfo;
import com.android.money.fragrant.data.model.user.UserSetUp;
import com.android.money.fragrant.ui.view.ProgressView;

public interface AccountSettingsView extends ProgressView{

    void onuploadImage(CommonResult<Object> result);

    void refreshAccountInfo(AccountInfo result);

    void onGetUserSetUp(UserSetUp result);
}
