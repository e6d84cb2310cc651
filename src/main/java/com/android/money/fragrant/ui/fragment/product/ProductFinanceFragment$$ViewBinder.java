/*
 * Binds the rvProduct list, the swipe_container refresh layout and the progressBar overlay into
 * ProductFinanceFragment, and clears them again on unbind. Each view is required, so a layout
 * missing any of these ids fails during bind.
 */
package com.android.money.fragrant.ui.fragment.product;

import android.view.View;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.fragment.BaseFragment$$ViewBinder;

public class ProductFinanceFragment$$ViewBinder<T extends ProductFinanceFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.rvProduct, "field 'rvProduct'");
    target.rvProduct = finder.castView(view, R.id.rvProduct, "field 'rvProduct'");
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'");
    target.swipeContainer = finder.castView(view, R.id.swipe_container, "field 'swipeContainer'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
  }

  /**
   * The base binder's fields are cleared first, then this fragment's three.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.rvProduct = null;
    target.swipeContainer = null;
    target.mProgressBar = null;
  }
}
