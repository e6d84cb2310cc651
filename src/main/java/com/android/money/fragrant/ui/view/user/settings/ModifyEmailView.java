/*
 * Callback contract: a presenter signals a successful change with no data and delivers a UserSetUp
 * object.
 */
package com.android.money.fragrant.ui.view.user.settings;

import com.android.money.fragrant.data.model.user.UserSetUp;
import com.android.money.fragrant.ui.view.ProgressView;

public interface ModifyEmailView extends ProgressView {
    void onModifyEmailSuccess();
    void onGetUserSetUp(UserSetUp task);
}
