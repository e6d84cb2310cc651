/*
 * Binds the welcome screen's pager and circle indicator into a WelcomeActivity after the base
 * binder's fields, then nulls both on unbind. findRequiredView fails during bind if either id is
 * absent from the layout, so a missing view fails here instead of surfacing later as a null field.
 */
package com.android.money.fragrant.ui.activity.common;

import android.view.View;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;

public class WelcomeActivity$$ViewBinder<T extends WelcomeActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.vpWelcome, "field 'mVpWelcome'");
    target.mVpWelcome = finder.castView(view, R.id.vpWelcome, "field 'mVpWelcome'");
    view = finder.findRequiredView(source, R.id.indicatorWelcome, "field 'mIndicatorWelcome'");
    target.mIndicatorWelcome = finder.castView(view, R.id.indicatorWelcome, "field 'mIndicatorWelcome'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mVpWelcome = null;
    target.mIndicatorWelcome = null;
  }
}
