/*
 * Attaches a DeleteBankCardDialog to its inflated layout. bind looks up each required view by id
 * and casts it into the matching field on the target. For the four buttons it also installs a
 * debouncing click listener that forwards to the dialog's click method. unbind nulls the same six
 * fields, so it pairs with a prior bind, and the fields are unusable until the next bind.
 */
package com.android.money.fragrant.ui.fragment.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;

public class DeleteBankCardDialog$$ViewBinder<T extends DeleteBankCardDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout, and the quoted text names the
    // field and method in that error.
    view = finder.findRequiredView(source, R.id.btnDismiss, "field 'btnDismiss' and method 'clickDismiss'");
    target.btnDismiss = finder.castView(view, R.id.btnDismiss, "field 'btnDismiss'");
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap calls clickDismiss only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickDismiss();
      }
    });
    view = finder.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'clickCancel'");
    target.btnCancel = finder.castView(view, R.id.btnCancel, "field 'btnCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickCancel();
      }
    });
    view = finder.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'clickConfirm'");
    target.btnConfirm = finder.castView(view, R.id.btnConfirm, "field 'btnConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickConfirm();
      }
    });
    // llBefore is bound as a field only and gets no click handler; showSucccessViews hides it.
    view = finder.findRequiredView(source, R.id.llBefore, "field 'llBefore'");
    target.llBefore = finder.castView(view, R.id.llBefore, "field 'llBefore'");
    view = finder.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'clickClose'");
    target.btnClose = finder.castView(view, R.id.btnClose, "field 'btnClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickClose();
      }
    });
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
  }

  /**
   * Clears every field that bind set, dropping the dialog's references to the destroyed view tree.
   */
  @Override public void unbind(T target) {
    target.btnDismiss = null;
    target.btnCancel = null;
    target.btnConfirm = null;
    target.llBefore = null;
    target.btnClose = null;
    target.tvContent = null;
  }
}
