/*
 * Binds the friend-list screen's three widgets (the swipe refresh layout, the recycler view and
 * the search box) from source onto target after the parent binder's views, and nulls them again in
 * unbind after the parent has released its own. No click listeners are attached here, because the
 * activity registers its refresh listener and search callback itself.
 */
package com.android.money.fragrant.ui.activity.user.circlefriend;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.view.SearchEdit;

public class GoodFriendListActivity$$ViewBinder<T extends GoodFriendListActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // Each lookup fails, naming the quoted field, if the layout lacks the id or holds a view of
    // another type.
    view = finder.findRequiredView(source, R.id.swipyrefresh, "field 'mSwipyRefresh'");
    target.mSwipyRefresh = (SwipyRefreshLayout) finder.castView(view, R.id.swipyrefresh, "field 'mSwipyRefresh'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recyclerview, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.search, "field 'mSearchEdit'");
    target.mSearchEdit = (SearchEdit) finder.castView(view, R.id.search, "field 'mSearchEdit'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    target.mSwipyRefresh = null;
    target.mRecyclerView = null;
    target.mSearchEdit = null;
  }
}
