/*
 * Declares a ProgressView whose only added callback receives a CommonResult with an Object
 * payload.
 */
package com.android.money.fragrant.ui.view.user;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.ui.view.ProgressView;

public interface InviteInsidersView extends ProgressView {
    void onViewInvitation(CommonResult<Object> objectCommonResult);
}
