/*
 * Binds the two views that AnnouncementFragment uses from its inflated layout, after the parent
 * binder has bound the base fragment's views, and clears them again on unbind.
 */
package com.android.money.fragrant.ui.fragment.discover;

import android.view.View;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;

public class AnnouncementFragment$$ViewBinder<T extends com.android.money.fragrant.ui.fragment.discover.AnnouncementFragment> extends com.android.money.fragrant.ui.fragment.BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when an id is absent, so the layout must contain both rvNotices and
    // swipe_container.
    view = finder.findRequiredView(source, R.id.rvNotices, "field 'rvNotices'");
    target.rvNotices = finder.castView(view, R.id.rvNotices, "field 'rvNotices'");
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'");
    target.swipeContainer = finder.castView(view, R.id.swipe_container, "field 'swipeContainer'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields lets the fragment's null checks on swipeContainer see that the views are
    // gone.
    target.rvNotices = null;
    target.swipeContainer = null;
  }
}
