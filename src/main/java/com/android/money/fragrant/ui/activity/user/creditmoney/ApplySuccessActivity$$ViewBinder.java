/*
 * Attaches ApplySuccessActivity's three annotated views to views found in the source, and sends
 * taps on the submit button to onclickbtnSubmit; unbind later drops those references.
 */
package com.android.money.fragrant.ui.activity.user.creditmoney;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

// Generated code from Butter Knife. Do not modify!
public class ApplySuccessActivity$$ViewBinder<T extends com.android.money.fragrant.ui.activity.user.creditmoney.ApplySuccessActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first, so the views BaseActivity declares are bound before this
    // class's own views.
    super.bind(finder, target, source);

    View view;
    // Throws when the id is absent from the layout. The quoted text names the field and the
    // handler in that error.
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onclickbtnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    // The debouncing listener drops a repeat tap that arrives before its reset is posted back, so
    // a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onclickbtnSubmit();
      }
    });
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.subcontent, "field 'subcontent'");
    target.subcontent = finder.castView(view, R.id.subcontent, "field 'subcontent'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.btnSubmit = null;
    target.content = null;
    target.subcontent = null;
  }
}
