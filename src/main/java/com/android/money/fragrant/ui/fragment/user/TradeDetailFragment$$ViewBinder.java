/*
 * Binds TradeDetailFragment's RecyclerView, swipe refresh container and progress layout after the
 * base binder, and nulls those three fields on unbind after the base class clears its own.
 */
package com.android.money.fragrant.ui.fragment.user;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.fragment.BaseFragment$$ViewBinder;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class TradeDetailFragment$$ViewBinder<T extends TradeDetailFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.rvTradeDetail, "field 'rvTradeDetail'");
    target.rvTradeDetail = finder.castView(view, R.id.rvTradeDetail, "field 'rvTradeDetail'");
    // The swipe_container id fills mSwipeContainer; a missing view makes this required lookup fail
    // with the quoted field name.
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'mSwipeContainer'");
    target.mSwipeContainer = finder.castView(view, R.id.swipe_container, "field 'mSwipeContainer'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.rvTradeDetail = null;
    target.mSwipeContainer = null;
    target.mProgressBar = null;
  }
}
