/*
 * Binds the tab strip and view pager of MyPopularizeListActivity's layout to its fields after the
 * base binder runs. It fails if either id is missing, and clears both fields again in unbind.
 */
package com.android.money.fragrant.ui.activity.user.popularize;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;
import com.astuetz.PagerSlidingTabStrip;

public class MyPopularizeListActivity$$ViewBinder<T extends MyPopularizeListActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tabMyPopularize, "field 'tabMyPopularize'");
    target.tabMyPopularize = finder.castView(view, R.id.tabMyPopularize, "field 'tabMyPopularize'");
    view = finder.findRequiredView(source, R.id.vpMyPopularize, "field 'vpMyPopularize'");
    target.vpMyPopularize = finder.castView(view, R.id.vpMyPopularize, "field 'vpMyPopularize'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Clears both references so the unbound activity no longer keeps its tab strip and pager.
    target.tabMyPopularize = null;
    target.vpMyPopularize = null;
  }
}
