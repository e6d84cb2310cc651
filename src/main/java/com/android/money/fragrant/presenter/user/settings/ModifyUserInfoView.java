/*
 * View callback contract extending ProgressView; it adds show and hide hooks for a progress dialog
 * plus callbacks for a name update and loaded PersonalInfomation.
 */
package com.android.money.fragrant.presenter.user.settings;

import com.android.money.fragrant.data.model.user.PersonalInfomation;
import com.android.money.fragrant.ui.view.ProgressView;

public interface ModifyUserInfoView extends ProgressView {

    void showProgressDialog();

    void hideProgressDialog();

    void onUpdateUserNameSuccess();

    void onGetPersonalInfomation(PersonalInfomation personalInfomation);

}
