/*
 * Binds a ModifyLoginPwdActivity's four EditText fields and two buttons to their layout views
 * through ButterKnife. It also wires the verify-code and submit buttons to the activity's
 * clickPhoneVerifyCode and clickSubmit handlers. bind needs the activity's layout already in
 * place, and unbind clears every field that bind set.
 */
package com.android.money.fragrant.ui.activity.account;

import android.view.View;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;

public class ModifyLoginPwdActivity$$ViewBinder<T extends com.android.money.fragrant.ui.activity.account.ModifyLoginPwdActivity> extends com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first, so fields declared in BaseActivity are bound before this
    // screen's own fields.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with an error naming the quoted field if the id is absent from the
    // layout. castView fails the same way if the view is not of the field's type.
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
    // ButterKnife's debouncing listener drops a click that arrives right after one already
    // handled, so a double tap reaches clickPhoneVerifyCode once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickPhoneVerifyCode();
        }
      });
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'mBtnSubmit' and method 'clickSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.btnSubmit, "field 'mBtnSubmit'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickSubmit();
        }
      });
  }

  @Override public void unbind(T target) {
    // The base unbind runs first, and nulling these fields drops this screen's references to its
    // views.
    super.unbind(target);

    target.mEditOldPwd = null;
    target.mEditPwd = null;
    target.mEditPwdTwo = null;
    target.mEditVerifyCode = null;
    target.mBtnPhoneVerifyCode = null;
    target.mBtnSubmit = null;
  }
}
