/*
 * Binds the swipe-refresh layout and the list view to the activity's fields by view id, after the
 * base class binds its own views. On unbind it runs the base unbind first, then clears both
 * fields.
 */
package com.android.money.fragrant.ui.activity.product.interbanklendingproduct;

import android.view.View;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class GrantCreditRewardListActivity$$ViewBinder<T extends GrantCreditRewardListActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails if the layout lacks this id. The quoted field name only labels that
    // failure.
    view = finder.findRequiredView(source, R.id.swipyrefresh, "field 'mSwipyrefresh'");
    target.mSwipyrefresh = finder.castView(view, R.id.swipyrefresh, "field 'mSwipyrefresh'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerview, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mSwipyrefresh = null;
    target.mRecyclerView = null;
  }
}
