/*
 * Binds the reward screen's views after the parent binder has run. R.id.tabMyPopularize goes to
 * mTab and R.id.vpMyPopularize goes to vpMyPopularize, each found as a required view and cast to
 * the field's type. unbind runs the parent's unbind and then nulls both fields.
 */
package com.android.money.fragrant.ui.activity.user;

import android.view.View;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class RedPacketsActivity$$ViewBinder<T extends RedPacketsActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.tabMyPopularize, "field 'mTab'");
    target.mTab = finder.castView(view, R.id.tabMyPopularize, "field 'mTab'");
    view = finder.findRequiredView(source, R.id.vpMyPopularize, "field 'vpMyPopularize'");
    target.vpMyPopularize = finder.castView(view, R.id.vpMyPopularize, "field 'vpMyPopularize'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    target.mTab = null;
    target.vpMyPopularize = null;
  }
}
