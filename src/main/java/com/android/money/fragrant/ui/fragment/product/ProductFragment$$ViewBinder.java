/*
 * Generated ButterKnife binder for ProductFragment. bind first lets the BaseFragment binder attach
 * its views, then looks up the tab strip and the pager by id and casts them into the fragment's
 * fields. unbind nulls the same two fields after the base class has cleared its own.
 */
package com.android.money.fragrant.ui.fragment.product;

import android.view.View;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.fragment.BaseFragment$$ViewBinder;

public class ProductFragment$$ViewBinder<T extends ProductFragment> extends BaseFragment$$ViewBinder<T> {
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
