/*
 * Binds FinancialRecordActivity's progress overlay, record list and swipe layout to their required
 * layout views after the base binder runs, and sets them back to null in unbind.
 */
package com.android.money.fragrant.ui.activity.product;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class FinancialRecordActivity$$ViewBinder<T extends com.android.money.fragrant.ui.activity.product.FinancialRecordActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
    // findRequiredView fails with the given description if the id is absent, and castView checks
    // that the view has the declared type.
    target.mProgressBar = (RelativeLayout) finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.rvFinancialRecord, "field 'rvFinancialRecord'");
    target.rvFinancialRecord = (RecyclerView) finder.castView(view, R.id.rvFinancialRecord, "field 'rvFinancialRecord'");
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'mSwipeContainer'");
    target.mSwipeContainer = (SwipyRefreshLayout) finder.castView(view, R.id.swipe_container, "field 'mSwipeContainer'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Clearing the fields keeps the activity from holding views once it is unbound.
    target.mProgressBar = null;
    target.rvFinancialRecord = null;
    target.mSwipeContainer = null;
  }
}
