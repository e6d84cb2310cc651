/*
 * Attaches a debounced click listener to RegisterFourActivity's submit button. No field is stored,
 * so unbind only runs the base unbind.
 */
package com.android.money.fragrant.ui.activity.account;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class RegisterFourActivity$$ViewBinder<T extends com.android.money.fragrant.ui.activity.account.RegisterFourActivity>
    extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // The description names only the method, because the activity keeps no field for this button.
    view = finder.findRequiredView(source, R.id.btnSubmit, "method 'clickSubmit'");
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
