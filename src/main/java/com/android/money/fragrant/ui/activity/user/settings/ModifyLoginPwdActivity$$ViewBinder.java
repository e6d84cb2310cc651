/*
 * Connects ModifyLoginPwdActivity's layout to its fields. bind looks up the three password inputs,
 * the code input, the verify-code button and the submit button. The last two get debounced
 * listeners that call clickPhoneVerifyCode and clickSubmit. unbind nulls the same fields. Both
 * methods call the BaseActivity binder first.
 */
package com.android.money.fragrant.ui.activity.user.settings;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class ModifyLoginPwdActivity$$ViewBinder<T extends ModifyLoginPwdActivity> extends BaseActivity$$ViewBinder<T> {

  /**
   * Each findRequiredView throws, quoting the field, if the id is absent. So the layout must
   * contain all six ids.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.editOldPwd, "field 'mEditOldPwd'");
    target.mEditOldPwd = finder.castView(view, R.id.editOldPwd, "field 'mEditOldPwd'");
    view = finder.findRequiredView(source, R.id.editPwd, "field 'mEditPwd'");
    target.mEditPwd = finder.castView(view, R.id.editPwd, "field 'mEditPwd'");
    view = finder.findRequiredView(source, R.id.editPwdTwo, "field 'mEditPwdTwo'");
    target.mEditPwdTwo = finder.castView(view, R.id.editPwdTwo, "field 'mEditPwdTwo'");
    view = finder.findRequiredView(source, R.id.editVerifyCode, "field 'mEditVerifyCode'");
    target.mEditVerifyCode = finder.castView(view, R.id.editVerifyCode, "field 'mEditVerifyCode'");
    view = finder.findRequiredView(source, R.id.btnPhoneVerifyCode, "field 'mBtnPhoneVerifyCode' and method 'clickPhoneVerifyCode'");
    // castView converts the view to the field's declared type, which is CountDownButton in the
    // activity. The layout's btnPhoneVerifyCode node must be castable to that type.
    target.mBtnPhoneVerifyCode = finder.castView(view, R.id.btnPhoneVerifyCode, "field 'mBtnPhoneVerifyCode'");
    // Debouncing stops a double tap from sending two SMS requests before the countdown starts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickPhoneVerifyCode();
      }
    });
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'mBtnSubmit' and method 'clickSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.btnSubmit, "field 'mBtnSubmit'");
    // Debouncing stops a double tap from posting the password change twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickSubmit();
      }
    });
  }

  /**
   * Clears every bound field. Use after this throws NullPointerException.
   */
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
