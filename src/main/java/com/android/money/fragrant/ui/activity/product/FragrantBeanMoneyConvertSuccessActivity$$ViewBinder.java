/*
 * Wires the submit button of FragrantBeanMoneyConvertSuccessActivity to its clickSubmit method
 * after the base binder runs; no field is stored.
 */
package com.android.money.fragrant.ui.activity.product;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class FragrantBeanMoneyConvertSuccessActivity$$ViewBinder<T extends com.android.money.fragrant.ui.activity.product.FragrantBeanMoneyConvertSuccessActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Binding fails with this description if the layout has no submit button.
    view = finder.findRequiredView(source, R.id.btnSubmit, "method 'clickSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickSubmit();
      }
    });
  }

  @Override public void unbind(T target) {
    // With no fields of its own, unbind only lets the base class clear its views.
    super.unbind(target);

  }
}
