/*
 * Looks up each view of the trade-password screen by id, stores it in the matching field of the
 * target activity, and attaches click handlers that call the activity's verify-code and submit
 * methods. bind must run before the activity touches any of these fields. unbind clears them
 * afterwards so the activity holds no view references. Both call the base class first, so the
 * shared base fields are handled the same way.
 */
package com.android.money.fragrant.ui.activity.user.settings;

import android.view.View;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;

public class ModifyTradePwdActivity$$ViewBinder<T extends com.android.money.fragrant.ui.activity.user.settings.ModifyTradePwdActivity> extends com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted description if the id is missing from the layout, so
    // a layout without one of these ids breaks binding instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.editOldPwd, "field 'mEditOldPwd'");
    target.mEditOldPwd = finder.castView(view, R.id.editOldPwd, "field 'mEditOldPwd'");
    view = finder.findRequiredView(source, R.id.editPwd, "field 'mEditPwd'");
    target.mEditPwd = finder.castView(view, R.id.editPwd, "field 'mEditPwd'");
    view = finder.findRequiredView(source, R.id.editPwdTwo, "field 'mEditPwdTwo'");
    target.mEditPwdTwo = finder.castView(view, R.id.editPwdTwo, "field 'mEditPwdTwo'");
    view = finder.findRequiredView(source, R.id.editVerifyCode, "field 'mEditVerifyCode'");
    target.mEditVerifyCode = finder.castView(view, R.id.editVerifyCode, "field 'mEditVerifyCode'");
    view = finder.findRequiredView(source, R.id.btnPhoneVerifyCode, "field 'mBtnPhoneVerifyCode' and method 'clickPhoneVerifyCode'");
    target.mBtnPhoneVerifyCode = finder.castView(view, R.id.btnPhoneVerifyCode, "field 'mBtnPhoneVerifyCode'");
    // The debouncing listener drops rapid repeated taps, so a double tap does not request two
    // codes or submit twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.clickPhoneVerifyCode();
      }
    });
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'mBtnSubmit' and method 'clickSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.btnSubmit, "field 'mBtnSubmit'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.clickSubmit();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mEditOldPwd = null;
    target.mEditPwd = null;
    target.mEditPwdTwo = null;
    target.mEditVerifyCode = null;
    target.mBtnPhoneVerifyCode = null;
    target.mBtnSubmit = null;
  }
}
