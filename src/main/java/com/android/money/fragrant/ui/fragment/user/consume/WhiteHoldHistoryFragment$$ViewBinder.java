/*
 * Finds the white hold history list and the swipe container in the inflated layout, casts them and
 * stores them on the fragment; unbind clears both fields again.
 */
package com.android.money.fragrant.ui.fragment.user.consume;

import android.view.View;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.fragment.BaseFragment$$ViewBinder;

public class WhiteHoldHistoryFragment$$ViewBinder<T extends WhiteHoldHistoryFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with an exception when this id is missing from the layout.
    view = finder.findRequiredView(source, R.id.rvWhiteHoldHistory, "field 'rvWhiteHoldHistory'");
    target.rvWhiteHoldHistory = finder.castView(view, R.id.rvWhiteHoldHistory, "field 'rvWhiteHoldHistory'");
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'");
    target.swipeContainer = finder.castView(view, R.id.swipe_container, "field 'swipeContainer'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Clearing the fields releases the views once the fragment is unbound.
    target.rvWhiteHoldHistory = null;
    target.swipeContainer = null;
  }
}
