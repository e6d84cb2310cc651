/*
 * Binds the two views CreditPersonListActivity needs, after the base activity's own bindings, and
 * sets them back to null on unbind. The activity's rvCredit and swipeContainer fields therefore
 * hold views only between bind and unbind.
 */
package com.android.money.fragrant.xbl.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;

public class CreditPersonListActivity$$ViewBinder<T extends com.android.money.fragrant.xbl.activity.CreditPersonListActivity> extends com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted field description if the layout has no view with this
    // id, so renaming an id in the layout must be matched here.
    view = finder.findRequiredView(source, R.id.rvCredit, "field 'rvCredit'");
    target.rvCredit = finder.castView(view, R.id.rvCredit, "field 'rvCredit'");
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'");
    target.swipeContainer = finder.castView(view, R.id.swipe_container, "field 'swipeContainer'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.rvCredit = null;
    target.swipeContainer = null;
  }
}
