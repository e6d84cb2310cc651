/*
 * Binds the second recovery step's progress overlay, both password fields and the submit button
 * into the activity's fields. unbind clears them after the base class has cleared its own. Each
 * lookup is required, so a layout without one of these ids fails at bind time, with the quoted
 * field name in the message.
 */
package com.android.money.fragrant.ui.activity.account;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class ForgetTradePwdTwoActivity$$ViewBinder<T extends ForgetTradePwdTwoActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.editPwd, "field 'mEditPwd'");
    target.mEditPwd = finder.castView(view, R.id.editPwd, "field 'mEditPwd'");
    view = finder.findRequiredView(source, R.id.editPwdTwo, "field 'mEditPwdTwo'");
    target.mEditPwdTwo = finder.castView(view, R.id.editPwdTwo, "field 'mEditPwdTwo'");
    // btnSubmit backs both a field and a click method, so a single lookup serves both. Its
    // debouncing listener sends taps to clickSubmit.
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'mBtnSubmit' and method 'clickSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.btnSubmit, "field 'mBtnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.clickSubmit();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mProgressBar = null;
    target.mEditPwd = null;
    target.mEditPwdTwo = null;
    target.mBtnSubmit = null;
  }
}
