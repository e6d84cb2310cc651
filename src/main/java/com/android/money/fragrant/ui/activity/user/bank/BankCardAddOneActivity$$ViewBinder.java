/*
 * Hooks the submit button of the first bank-card step to the activity's clickSubmit through
 * ButterKnife's debouncing click listener, which drops repeat taps that arrive before the first
 * one is handled. There are no fields, so unbind only runs the base cleanup.
 */
package com.android.money.fragrant.ui.activity.user.bank;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class BankCardAddOneActivity$$ViewBinder<T extends BankCardAddOneActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.btnSubmit, "method 'clickSubmit'");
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

  }
}
