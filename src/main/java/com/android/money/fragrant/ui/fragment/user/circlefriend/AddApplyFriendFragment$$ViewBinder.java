/*
 * Binds the swipe-refresh layout and the RecyclerView of AddApplyFriendFragment into its annotated
 * fields, after the base binder has bound its own views. Unbind clears the same two fields.
 */
package com.android.money.fragrant.ui.fragment.user.circlefriend;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.fragment.BaseFragment$$ViewBinder;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class AddApplyFriendFragment$$ViewBinder<T extends com.android.money.fragrant.ui.fragment.user.circlefriend.AddApplyFriendFragment> extends BaseFragment$$ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // If the id is not found, Butter Knife raises an error whose message includes the quoted field
    // description. castView does the same when the view has the wrong type.
    view = finder.findRequiredView(source, R.id.swipyrefresh, "field 'mSwipyRefresh'");
    target.mSwipyRefresh = (SwipyRefreshLayout) finder.castView(view, R.id.swipyrefresh, "field 'mSwipyRefresh'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recyclerview, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Clearing the references after the base unbind means the fragment keeps no views from a
    // layout that has been torn down.
    target.mSwipyRefresh = null;
    target.mRecyclerView = null;
  }
}
