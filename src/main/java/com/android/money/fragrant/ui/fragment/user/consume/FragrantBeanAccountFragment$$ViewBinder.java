/*
 * Hooks the coupon button in the inflated layout to the fragment's clickUseCoupon handler when the
 * view is bound, after the base binder has done its own binding; unbind only defers to the base
 * because no view field is kept.
 */
package com.android.money.fragrant.ui.fragment.user.consume;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.fragment.BaseFragment$$ViewBinder;

public class FragrantBeanAccountFragment$$ViewBinder<T extends FragrantBeanAccountFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.btnUseCoupon, "method 'clickUseCoupon'");
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a quick double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickUseCoupon();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

  }
}
