/*
 * Binds the gesture-setting screen's lock widget, message label and avatar image into the
 * activity. unbind nulls them after the base class unbinds its own views. Every lookup is
 * required, so the layout must contain gesture_lock, tvMessage and imageHead, or bind fails and
 * names the missing field.
 */
package com.android.money.fragrant.ui.activity.account;

import android.view.View;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class GestureLockSettingActivity$$ViewBinder<T extends GestureLockSettingActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.gesture_lock, "field 'mGestureLock'");
    target.mGestureLock = finder.castView(view, R.id.gesture_lock, "field 'mGestureLock'");
    view = finder.findRequiredView(source, R.id.tvMessage, "field 'mTvMessage'");
    target.mTvMessage = finder.castView(view, R.id.tvMessage, "field 'mTvMessage'");
    view = finder.findRequiredView(source, R.id.imageHead, "field 'imageHead'");
    target.imageHead = finder.castView(view, R.id.imageHead, "field 'imageHead'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mGestureLock = null;
    target.mTvMessage = null;
    target.imageHead = null;
  }
}
