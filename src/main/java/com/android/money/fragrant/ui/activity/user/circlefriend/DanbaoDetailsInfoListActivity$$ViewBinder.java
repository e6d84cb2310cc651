/*
 * Binds the swipe-refresh layout and recycler view of the guarantee details list to the activity,
 * after the base binder's fields, and nulls both on unbind. Each lookup is required, so a layout
 * missing either id fails at bind time with an error naming the field.
 */
package com.android.money.fragrant.ui.activity.user.circlefriend;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class DanbaoDetailsInfoListActivity$$ViewBinder<T extends DanbaoDetailsInfoListActivity> extends BaseActivity$$ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = (View) finder.findRequiredView(source, R.id.swipyrefresh, "field 'mSwipyrefresh'");
    target.mSwipyrefresh = (SwipyRefreshLayout) finder.castView(view, R.id.swipyrefresh, "field 'mSwipyrefresh'");
    view = (View) finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recyclerview, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.mSwipyrefresh = null;
    target.mRecyclerView = null;
  }
}
