/*
 * Binds the success screen's views for ButterKnife. bind looks up each required view by id and
 * stores it in the activity's field, then wires the submit button. unbind clears the field after
 * the base class unbinds its own views.
 */
package com.android.money.fragrant.ui.activity.account;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class ForgetTradePwdSuccessActivity$$ViewBinder<T extends ForgetTradePwdSuccessActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tvMessageTwo, "field 'tvMessageTwo'");
    target.tvMessageTwo = finder.castView(view, R.id.tvMessageTwo, "field 'tvMessageTwo'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "method 'clickSubmit'");
    // The debouncing listener drops a repeat tap that arrives before the first is handled, so one
    // double tap runs clickSubmit only once.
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

    target.tvMessageTwo = null;
  }
}
