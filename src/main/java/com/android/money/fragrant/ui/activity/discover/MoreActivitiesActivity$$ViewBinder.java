/*
 * Binds the activity list RecyclerView and its swipe container into a MoreActivitiesActivity on
 * top of the base bindings, and nulls both on unbind. Both ids are required, so a layout lacking
 * either one fails while binding rather than later with a null field.
 */
package com.android.money.fragrant.ui.activity.discover;

import android.view.View;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class MoreActivitiesActivity$$ViewBinder<T extends MoreActivitiesActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.rvActivities, "field 'rvActivities'");
    target.rvActivities = finder.castView(view, R.id.rvActivities, "field 'rvActivities'");
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'mSwipeContainer'");
    target.mSwipeContainer = finder.castView(view, R.id.swipe_container, "field 'mSwipeContainer'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.rvActivities = null;
    target.mSwipeContainer = null;
  }
}
