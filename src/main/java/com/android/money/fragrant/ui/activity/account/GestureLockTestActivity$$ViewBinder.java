/*
 * Binds the verification screen's lock widget, message label and avatar into the activity, and
 * nulls them in unbind. It uses the same three ids as the setting screen's binder, because both
 * screens share the activity_gesture_lock_setting layout. Each view is required, so a missing one
 * fails at bind time.
 */
package com.android.money.fragrant.ui.activity.account;

import android.view.View;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class GestureLockTestActivity$$ViewBinder<T extends GestureLockTestActivity> extends BaseActivity$$ViewBinder<T> {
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
