/*
 * Attaches an InputTradePwdDialog to its layout. bind finds each required view, casts it into the
 * matching field, and adds debouncing click listeners for close, forget-password and submit. The
 * password grid is bound as a field only. unbind nulls all four fields.
 */
package com.android.money.fragrant.ui.fragment.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;

public class InputTradePwdDialog$$ViewBinder<T extends InputTradePwdDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'clickClose'");
    target.btnClose = finder.castView(view, R.id.btnClose, "field 'btnClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickClose();
      }
    });
    // pswPwd gets no click handler; its text is read by clickSubmit.
    view = finder.findRequiredView(source, R.id.pswPwd, "field 'pswPwd'");
    target.pswPwd = finder.castView(view, R.id.pswPwd, "field 'pswPwd'");
    view = finder.findRequiredView(source, R.id.btnForgetPwd, "field 'btnForgetPwd' and method 'clickForgetPwd'");
    target.btnForgetPwd = finder.castView(view, R.id.btnForgetPwd, "field 'btnForgetPwd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickForgetPwd();
      }
    });
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'clickSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickSubmit();
      }
    });
  }

  /**
   * Clears the four fields set in bind, including the public pswPwd.
   */
  @Override public void unbind(T target) {
    target.btnClose = null;
    target.pswPwd = null;
    target.btnForgetPwd = null;
    target.btnSubmit = null;
  }
}
