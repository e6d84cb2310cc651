/*
 * Binds the shared title bar of every BaseActivity subclass and routes clicks on its left and
 * right buttons to clickTitleLeft and clickTitleRight; subclass binders call this bind and unbind
 * first.
 */
package com.android.money.fragrant.ui.activity.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;

public class BaseActivity$$ViewBinder<T extends BaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every view here is optional: when the layout lacks an id, findOptionalView returns null and
    // the field is left null instead of failing, so activities without a title bar still bind.
    view = finder.findOptionalView(source, R.id.llTitleBar, null);
    target.llTitleBar = finder.castView(view, R.id.llTitleBar, "field 'llTitleBar'");
    view = finder.findOptionalView(source, R.id.ivTitleLeft, null);
    target.ivTitleLeft = finder.castView(view, R.id.ivTitleLeft, "field 'ivTitleLeft'");
    view = finder.findOptionalView(source, R.id.tvTitleLeft, null);
    target.tvTitleLeft = finder.castView(view, R.id.tvTitleLeft, "field 'tvTitleLeft'");
    view = finder.findOptionalView(source, R.id.btnTitleLeft, null);
    target.btnTitleLeft = finder.castView(view, R.id.btnTitleLeft, "field 'btnTitleLeft'");
    // The listener is attached only when the button exists; the debouncing listener drops clicks
    // that arrive before the main thread has handled the previous one.
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.clickTitleLeft();
        }
      });
    }
    view = finder.findOptionalView(source, R.id.tvTitle, null);
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findOptionalView(source, R.id.ivTitleRight, null);
    target.ivTitleRight = finder.castView(view, R.id.ivTitleRight, "field 'ivTitleRight'");
    view = finder.findOptionalView(source, R.id.tvTitleRight, null);
    target.tvTitleRight = finder.castView(view, R.id.tvTitleRight, "field 'tvTitleRight'");
    view = finder.findOptionalView(source, R.id.btnTitleRight, null);
    target.btnTitleRight = finder.castView(view, R.id.btnTitleRight, "field 'btnTitleRight'");
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.clickTitleRight();
        }
      });
    }
  }

  /**
   * Clears all eight fields so the activity holds no views after ButterKnife.unbind in
   * BaseActivity.onDestroy.
   */
  @Override public void unbind(T target) {
    target.llTitleBar = null;
    target.ivTitleLeft = null;
    target.tvTitleLeft = null;
    target.btnTitleLeft = null;
    target.tvTitle = null;
    target.ivTitleRight = null;
    target.tvTitleRight = null;
    target.btnTitleRight = null;
  }
}
