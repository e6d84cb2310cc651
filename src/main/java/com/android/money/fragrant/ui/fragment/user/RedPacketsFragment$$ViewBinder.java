/*
 * Binds RedPacketsFragment's list, swipe refresh container and empty-state text to the views with
 * ids rvMessages, swipe_container and tvEmpty after the base binder runs, and clears the three
 * fields again on unbind.
 */
package com.android.money.fragrant.ui.fragment.user;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.fragment.BaseFragment$$ViewBinder;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class RedPacketsFragment$$ViewBinder<T extends RedPacketsFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Each view is required, so a layout missing one of these ids fails during binding; the quoted
    // text names the field for that message.
    view = finder.findRequiredView(source, R.id.rvMessages, "field 'rvMessages'");
    target.rvMessages = finder.castView(view, R.id.rvMessages, "field 'rvMessages'");
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'");
    target.swipeContainer = finder.castView(view, R.id.swipe_container, "field 'swipeContainer'");
    view = finder.findRequiredView(source, R.id.tvEmpty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tvEmpty, "field 'tvEmpty'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.rvMessages = null;
    target.swipeContainer = null;
    target.tvEmpty = null;
  }
}
