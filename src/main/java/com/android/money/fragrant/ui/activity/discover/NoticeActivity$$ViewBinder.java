/*
 * Binds the discover pager and its tab strip into a NoticeActivity on top of the base bindings,
 * and nulls both on unbind. If either id is missing from the layout, binding fails.
 */
package com.android.money.fragrant.ui.activity.discover;

import android.view.View;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class NoticeActivity$$ViewBinder<T extends NoticeActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.vpDiscover, "field 'mViewpager'");
    target.mViewpager = finder.castView(view, R.id.vpDiscover, "field 'mViewpager'");
    view = finder.findRequiredView(source, R.id.tabDiscover, "field 'mTab'");
    target.mTab = finder.castView(view, R.id.tabDiscover, "field 'mTab'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mViewpager = null;
    target.mTab = null;
  }
}
