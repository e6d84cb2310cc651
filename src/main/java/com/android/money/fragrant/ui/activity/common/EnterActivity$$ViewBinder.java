/*
 * Binds the imageEnter view from the layout into EnterActivity's mImageEnter field after the base
 * class binds its own views, and clears that field again on unbind.
 */
package com.android.money.fragrant.ui.activity.common;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;

public class EnterActivity$$ViewBinder<T extends EnterActivity> extends BaseActivity$$ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // A required lookup, so binding fails if the layout has no imageEnter view.
    view = finder.findRequiredView(source, R.id.imageEnter, "field 'mImageEnter'");
    target.mImageEnter = finder.castView(view, R.id.imageEnter, "field 'mImageEnter'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.mImageEnter = null;
  }
}
