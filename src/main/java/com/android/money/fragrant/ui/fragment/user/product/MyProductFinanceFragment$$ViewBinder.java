/*
 * Binds the fragment's list, swipe-refresh container and progress layout by id once the base class
 * has bound its own fields. All three are required, so a layout missing any of these ids fails
 * during bind. unbind calls the base first and then drops each reference.
 */
package com.android.money.fragrant.ui.fragment.user.product;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.fragment.BaseFragment$$ViewBinder;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class MyProductFinanceFragment$$ViewBinder<T extends MyProductFinanceFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.rvProduct, "field 'rvProduct'");
    target.rvProduct = finder.castView(view, R.id.rvProduct, "field 'rvProduct'");
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'");
    target.swipeContainer = finder.castView(view, R.id.swipe_container, "field 'swipeContainer'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.rvProduct = null;
    target.swipeContainer = null;
    // With swipeContainer null, the fragment's progress callbacks leave the spinner alone.
    target.mProgressBar = null;
  }
}
