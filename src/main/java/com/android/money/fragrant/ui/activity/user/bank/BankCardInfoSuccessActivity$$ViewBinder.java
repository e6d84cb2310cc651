/*
 * Attaches a debounced click listener that calls clickSubmit on the activity to the btnSubmit view
 * found in source, after the base binder runs; no field is assigned. unbind only delegates to the
 * base binder, since this class stores nothing on the target.
 */
package com.android.money.fragrant.ui.activity.user.bank;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class BankCardInfoSuccessActivity$$ViewBinder<T extends BankCardInfoSuccessActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = (View) finder.findRequiredView(source, R.id.btnSubmit, "method 'clickSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickSubmit();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

  }
}
