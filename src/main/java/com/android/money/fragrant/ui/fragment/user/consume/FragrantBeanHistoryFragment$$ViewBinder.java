/*
 * Finds the history list and the swipe container in the inflated layout, casts them to the
 * fragment's field types and stores them on the fragment, then clears both fields again on unbind.
 */
package com.android.money.fragrant.ui.fragment.user.consume;

import android.view.View;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.fragment.BaseFragment$$ViewBinder;

public class FragrantBeanHistoryFragment$$ViewBinder<T extends FragrantBeanHistoryFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with an exception when the id is missing from the layout, so both
    // views must exist in fragment_fragrant_bean_history.
    view = finder.findRequiredView(source, R.id.rvFragrantBeanHistory, "field 'rvFragrantBeanHistory'");
    target.rvFragrantBeanHistory = finder.castView(view, R.id.rvFragrantBeanHistory, "field 'rvFragrantBeanHistory'");
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'");
    target.swipeContainer = finder.castView(view, R.id.swipe_container, "field 'swipeContainer'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields means the fragment no longer holds on to views after they are unbound.
    target.rvFragrantBeanHistory = null;
    target.swipeContainer = null;
  }
}
