/*
 * Binds LoginTwoActivity's password field, error label, forgot-password control and submit button
 * to their layout ids for ButterKnife. Two debouncing listeners route taps to clickForgetPwd and
 * clickSubmit. bind calls the base binder before setting these four fields, and unbind nulls the
 * same four after the base unbind.
 */
package com.android.money.fragrant.ui.activity.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class LoginTwoActivity$$ViewBinder<T extends LoginTwoActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.editPwd, "field 'mEditPwd'");
    target.mEditPwd = finder.castView(view, R.id.editPwd, "field 'mEditPwd'");
    view = finder.findRequiredView(source, R.id.tvError, "field 'mTvError'");
    target.mTvError = finder.castView(view, R.id.tvError, "field 'mTvError'");
    view = finder.findRequiredView(source, R.id.btnForgetPwd, "field 'mBtnForgetPwd' and method 'clickForgetPwd'");
    // The view is cast to the field's declared TextView type, so the layout view with this id must
    // be a TextView or a subclass of it.
    target.mBtnForgetPwd = finder.castView(view, R.id.btnForgetPwd, "field 'mBtnForgetPwd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickForgetPwd();
      }
    });
    // The view variable is reused; the forgot-password listener is already attached to the earlier
    // view, so reassigning the variable does not affect that binding.
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'mBtnSubmit' and method 'clickSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.btnSubmit, "field 'mBtnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSubmit();
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.mEditPwd = null;
    target.mTvError = null;
    target.mBtnForgetPwd = null;
    target.mBtnSubmit = null;
  }
}
