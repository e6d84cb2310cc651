/*
 * Attaches LawContractActivity's tab strip and view pager after the base class has bound its own
 * views, and clears both references on unbind. Binding has to run after the layout is set, because
 * every lookup searches the inflated view tree.
 */
package com.android.money.fragrant.ui.activity.user.product;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;
import com.astuetz.PagerSlidingTabStrip;

public class LawContractActivity$$ViewBinder<T extends LawContractActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails at once if the layout lacks this id, so a renamed id breaks during
    // binding rather than later.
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
