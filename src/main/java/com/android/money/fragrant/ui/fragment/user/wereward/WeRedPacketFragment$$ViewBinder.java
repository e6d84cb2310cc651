/*
 * Butter Knife view binder for WeRedPacketFragment that fills its empty-state text and refresh
 * layout fields from the inflated view, and clears them again when unbound.
 */
package com.android.money.fragrant.ui.fragment.user.wereward;

import android.view.View;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;

public class WeRedPacketFragment$$ViewBinder<T extends com.android.money.fragrant.ui.fragment.user.wereward.WeRedPacketFragment> extends com.android.money.fragrant.ui.fragment.BaseFragment$$ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base class binder runs first, so any fields BaseFragment itself binds are set before
    // these.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted field name if the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.empty, "field 'mEmpty'");
    target.mEmpty = finder.castView(view, R.id.empty, "field 'mEmpty'");
    view = finder.findRequiredView(source, R.id.swipyrefresh, "field 'mSwipyrefresh'");
    target.mSwipyrefresh = finder.castView(view, R.id.swipyrefresh, "field 'mSwipyrefresh'");
  }

  @Override public void unbind(T target) {
    // The fields are nulled after the base unbind so the fragment keeps no references to the
    // destroyed views.
    super.unbind(target);

    target.mEmpty = null;
    target.mSwipyrefresh = null;
  }
}
