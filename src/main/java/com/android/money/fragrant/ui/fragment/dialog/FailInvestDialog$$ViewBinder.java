/*
 * Attaches a FailInvestDialog to its layout. bind finds and casts the title, content, cancel and
 * confirm views into their fields. For cancel and confirm it adds a debouncing listener that
 * passes the clicked view to setCancel or setConfirm. unbind nulls all four fields again.
 */
package com.android.money.fragrant.ui.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;

public class FailInvestDialog$$ViewBinder<T extends FailInvestDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dialog_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.dialog_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.dialog_content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.dialog_content, "field 'mContent'");
    view = finder.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'setCancel'");
    target.mCancel = finder.castView(view, R.id.cancel, "field 'mCancel'");
    // p0 is the tapped view, handed on so the dialog's listener can see which button fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.setCancel(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.confirm, "field 'mConfirm' and method 'setConfirm'");
    target.mConfirm = finder.castView(view, R.id.confirm, "field 'mConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.setConfirm(p0);
      }
    });
  }

  /**
   * Clears the four fields bind set; they stay null until the next bind.
   */
  @Override public void unbind(T target) {
    target.mTitle = null;
    target.mContent = null;
    target.mCancel = null;
    target.mConfirm = null;
  }
}
