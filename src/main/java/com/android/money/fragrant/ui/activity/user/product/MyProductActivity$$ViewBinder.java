/*
 * Attaches MyProductActivity's tab strip and view pager after the base class binds its own views,
 * and nulls both on unbind so the activity stops referencing its view tree. Each lookup fails if
 * the layout lacks the id, and each cast must match the field's declared type.
 */
package com.android.money.fragrant.ui.activity.user.product;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;
import com.astuetz.PagerSlidingTabStrip;

public class MyProductActivity$$ViewBinder<T extends MyProductActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tabProduct, "field 'tabProduct'");
    target.tabProduct = finder.castView(view, R.id.tabProduct, "field 'tabProduct'");
    view = finder.findRequiredView(source, R.id.vpProduct, "field 'vpProduct'");
    target.vpProduct = finder.castView(view, R.id.vpProduct, "field 'vpProduct'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.tabProduct = null;
    target.vpProduct = null;
  }
}
