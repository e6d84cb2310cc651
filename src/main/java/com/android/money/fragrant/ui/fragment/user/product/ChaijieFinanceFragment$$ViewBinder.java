/*
 * Attaches the fragment's list and swipe-refresh views from its inflated layout, after the base
 * class has bound its own fields, and clears them again on unbind. A missing id makes
 * findRequiredView fail, and the quoted field name appears in that error.
 */
package com.android.money.fragrant.ui.fragment.user.product;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.fragment.BaseFragment$$ViewBinder;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class ChaijieFinanceFragment$$ViewBinder<T extends ChaijieFinanceFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.rvProduct, "field 'rvProduct'");
    target.rvProduct = finder.castView(view, R.id.rvProduct, "field 'rvProduct'");
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'");
    target.swipeContainer = finder.castView(view, R.id.swipe_container, "field 'swipeContainer'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Cleared so that the fragment's null checks on swipeContainer hold once the views are gone.
    target.rvProduct = null;
    target.swipeContainer = null;
  }
}
