/*
 * Binds the recycler list and swipe container of MyRewardFragment by resource id and nulls both on
 * unbind. Each lookup throws if its id is missing from the layout.
 */
package com.android.money.fragrant.ui.fragment.user.popularize;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.fragment.BaseFragment$$ViewBinder;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class MyRewardFragment$$ViewBinder<T extends MyRewardFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.rvMyReward, "field 'rvMyReward'");
    // These cast types must match the widgets declared in the layout.
    target.rvMyReward = (RecyclerView) finder.castView(view, R.id.rvMyReward, "field 'rvMyReward'");
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'");
    target.swipeContainer = (SwipyRefreshLayout) finder.castView(view, R.id.swipe_container, "field 'swipeContainer'");
  }

  /**
   * Runs after the base unbind and clears the same two fields that bind set.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.rvMyReward = null;
    target.swipeContainer = null;
  }
}
