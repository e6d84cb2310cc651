/*
 * Binds the messages screen's views after the parent binder has run. R.id.rvMessages goes to
 * rvMessages and R.id.swipe_container goes to swipeContainer, each found as a required view and
 * cast to the field's type. unbind runs the parent's unbind and then clears both fields.
 */
package com.android.money.fragrant.ui.activity.user;

import android.view.View;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class MessagesActivity$$ViewBinder<T extends MessagesActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.rvMessages, "field 'rvMessages'");
    target.rvMessages = finder.castView(view, R.id.rvMessages, "field 'rvMessages'");
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'");
    target.swipeContainer = finder.castView(view, R.id.swipe_container, "field 'swipeContainer'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    target.rvMessages = null;
    target.swipeContainer = null;
  }
}
