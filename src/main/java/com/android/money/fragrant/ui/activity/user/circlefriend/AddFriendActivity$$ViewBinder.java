/*
 * Binds the add-friend screen's search box and result list to the activity's fields after the base
 * binder runs. On unbind it nulls both, so the activity keeps no reference to the old views.
 */
package com.android.money.fragrant.ui.activity.user.circlefriend;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;
import com.view.SearchEdit;

public class AddFriendActivity$$ViewBinder<T extends AddFriendActivity> extends BaseActivity$$ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // findRequiredView fails when the layout has no such id, and the description string names the
    // field in that error.
    view = (View) finder.findRequiredView(source, R.id.search, "field 'mSearch'");
    target.mSearch = (SearchEdit) finder.castView(view, R.id.search, "field 'mSearch'");
    view = (View) finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recyclerview, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.mSearch = null;
    target.mRecyclerView = null;
  }
}
