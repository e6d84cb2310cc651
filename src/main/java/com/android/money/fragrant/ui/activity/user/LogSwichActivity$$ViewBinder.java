/*
 * Puts the log-switch view into its activity: bind runs the parent binder first, then finds the
 * R.id.switchlog view as a required view and stores it in mSwitch. unbind runs the parent's unbind
 * and then clears that field.
 */
package com.android.money.fragrant.ui.activity.user;

import android.view.View;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class LogSwichActivity$$ViewBinder<T extends LogSwichActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.switchlog, "field 'mSwitch'");
    target.mSwitch = finder.castView(view, R.id.switchlog, "field 'mSwitch'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    target.mSwitch = null;
  }
}
