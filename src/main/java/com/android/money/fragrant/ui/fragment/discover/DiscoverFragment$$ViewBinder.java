/*
 * Looks up the tab strip and the view pager in DiscoverFragment's layout after the base activity
 * binder has run, casting each one to its field type. Unbind clears both fields after the parent's
 * unbind.
 */
package com.android.money.fragrant.ui.fragment.discover;

import android.view.View;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;

public class DiscoverFragment$$ViewBinder<T extends com.android.money.fragrant.ui.fragment.discover.DiscoverFragment> extends com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Both ids are required: a layout without tabDiscover or vpDiscover makes binding fail.
    view = finder.findRequiredView(source, R.id.tabDiscover, "field 'tabDiscover'");
    target.tabDiscover = finder.castView(view, R.id.tabDiscover, "field 'tabDiscover'");
    view = finder.findRequiredView(source, R.id.vpDiscover, "field 'vpDiscover'");
    target.vpDiscover = finder.castView(view, R.id.vpDiscover, "field 'vpDiscover'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.tabDiscover = null;
    target.vpDiscover = null;
  }
}
