/*
 * Extends ProgressView with three callbacks that receive unwrapped values: an AccountInfo, an
 * Android Bitmap passed to onGetQRCode, and a UserPrivilege.
 */
package com.android.money.fragrant.ui.view.user.popularize;

import android.graphics.Bitmap;

import com.android.money.fragrant.data.model.user.AccountInfo;
import com.android.money.fragrant.data.model.user.UserPrivilege;
import com.android.money.fragrant.ui.view.ProgressView;

public interface MyPopularizeView extends ProgressView {
    void refreshAccountInfo(AccountInfo accountInfo);

    void onGetQRCode(Bitmap bitmap);

    void onGetUserPrivilege(UserPrivilege userPrivilege);

}
