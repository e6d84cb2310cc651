/*
 * Wires FailActivity to its layout. It binds tvError, btnSubmit and btnFailReason into fields and
 * sends clicks on btnSubmit, btnFailReason and btnContact to clickSubmit, clickFailReason and
 * clickContact. Each listener is a debouncing one, so a rapid repeat tap does not fire its method
 * twice. Unbind runs the base class first and then nulls the three fields.
 */
package com.android.money.fragrant.ui.activity.common;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;

public class FailActivity$$ViewBinder<T extends FailActivity> extends BaseActivity$$ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.tvError, "field 'tvError'");
    target.tvError = finder.castView(view, R.id.tvError, "field 'tvError'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'clickSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickSubmit();
      }
    });
    view = finder.findRequiredView(source, R.id.btnFailReason, "field 'btnFailReason' and method 'clickFailReason'");
    // The field is declared as a plain View, so no cast is needed.
    target.btnFailReason = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickFailReason();
      }
    });
    // btnContact only gets a listener and has no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btnContact, "method 'clickContact'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickContact();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.tvError = null;
    target.btnSubmit = null;
    target.btnFailReason = null;
  }
}
