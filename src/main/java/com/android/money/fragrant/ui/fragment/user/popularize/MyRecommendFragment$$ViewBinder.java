/*
 * Binds the recycler list, the swipe container and the progress overlay of MyRecommendFragment by
 * resource id, and clears all three on unbind. Each lookup throws if its id is missing from the
 * layout.
 */
package com.android.money.fragrant.ui.fragment.user.popularize;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.fragment.BaseFragment$$ViewBinder;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class MyRecommendFragment$$ViewBinder<T extends MyRecommendFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.rvMyRecommend, "field 'rvMyRecommend'");
    // These explicit casts must match the layout's widget types. A mismatch fails in castView, and
    // the error names the field.
    target.rvMyRecommend = (RecyclerView) finder.castView(view, R.id.rvMyRecommend, "field 'rvMyRecommend'");
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'");
    target.swipeContainer = (SwipyRefreshLayout) finder.castView(view, R.id.swipe_container, "field 'swipeContainer'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
    target.mProgressBar = (RelativeLayout) finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
  }

  /**
   * Nulls the three fields after the base unbind, so the fragment drops views that have been torn
   * down.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.rvMyRecommend = null;
    target.swipeContainer = null;
    target.mProgressBar = null;
  }
}
