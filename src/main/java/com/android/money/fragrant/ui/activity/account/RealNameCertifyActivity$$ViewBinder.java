/*
 * Attaches RealNameCertifyActivity's name field, ID field, error label and two buttons to its
 * fields. It gives the jump and submit buttons debounced click listeners that call clickJump and
 * clickSubmit. unbind clears the five fields after the base unbind runs.
 */
package com.android.money.fragrant.ui.activity.account;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class RealNameCertifyActivity$$ViewBinder<T extends com.android.money.fragrant.ui.activity.account.RealNameCertifyActivity>
    extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first so the BaseActivity views are ready before this subclass's fields
    // are set.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.editName, "field 'mEditName'");
    target.mEditName = finder.castView(view, R.id.editName, "field 'mEditName'");
    view = finder.findRequiredView(source, R.id.editID, "field 'mEditID'");
    target.mEditID = finder.castView(view, R.id.editID, "field 'mEditID'");
    view = finder.findRequiredView(source, R.id.tvError, "field 'mTvError'");
    target.mTvError = finder.castView(view, R.id.tvError, "field 'mTvError'");
    view = finder.findRequiredView(source, R.id.btnJump, "field 'mBtnJump' and method 'clickJump'");
    target.mBtnJump = finder.castView(view, R.id.btnJump, "field 'mBtnJump'");
    // Debouncing stops a fast double tap from starting RegisterFourActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickJump();
      }
    });
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'mBtnSubmit' and method 'clickSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.btnSubmit, "field 'mBtnSubmit'");
    // Debouncing here keeps one tap from sending two approval requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickSubmit();
      }
    });
  }

  /**
   * Clears exactly the five fields bound above. The click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.mEditName = null;
    target.mEditID = null;
    target.mTvError = null;
    target.mBtnJump = null;
    target.mBtnSubmit = null;
  }
}
