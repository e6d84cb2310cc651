/*
 * Connects WhiteHoldActivity's layout to its fields and click methods. bind looks up each id,
 * stores the view in its field and, for the seven clickable views, attaches a listener that calls
 * the matching method. unbind clears the fields again. The base binder runs first in both methods.
 * Every lookup is required, so the layout must contain all nine ids or binding fails with the
 * quoted description.
 */
package com.android.money.fragrant.ui.activity.product;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class WhiteHoldActivity$$ViewBinder<T extends WhiteHoldActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // One lookup serves both purposes: the view is stored as a field and also receives the click
    // listener.
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'clickSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    // The debouncing listener ignores clicks that arrive while an earlier debounced click is still
    // pending, which guards against a double tap opening two password dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickSubmit();
      }
    });
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.btnMinus, "field 'btnMinus' and method 'clickMinus'");
    target.btnMinus = finder.castView(view, R.id.btnMinus, "field 'btnMinus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickMinus();
      }
    });
    view = finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tvCount, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.btnPlus, "field 'btnPlus' and method 'clickPlus'");
    target.btnPlus = finder.castView(view, R.id.btnPlus, "field 'btnPlus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickPlus();
      }
    });
    view = finder.findRequiredView(source, R.id.btnDeadlineOne, "field 'btnDeadlineOne' and method 'clickDeadlineOne'");
    target.btnDeadlineOne = finder.castView(view, R.id.btnDeadlineOne, "field 'btnDeadlineOne'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickDeadlineOne();
      }
    });
    view = finder.findRequiredView(source, R.id.btnDeadlineTwo, "field 'btnDeadlineTwo' and method 'clickDeadlineTwo'");
    target.btnDeadlineTwo = finder.castView(view, R.id.btnDeadlineTwo, "field 'btnDeadlineTwo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickDeadlineTwo();
      }
    });
    view = finder.findRequiredView(source, R.id.btnDeadlineThree, "field 'btnDeadlineThree' and method 'clickDeadlineThree'");
    target.btnDeadlineThree = finder.castView(view, R.id.btnDeadlineThree, "field 'btnDeadlineThree'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickDeadlineThree();
      }
    });
    // btnAddress only carries a click handler and has no field, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.btnAddress, "method 'clickAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickAddress();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only the eight bound fields are cleared; the listeners set in bind stay on the views.
    target.btnSubmit = null;
    target.tvPrice = null;
    target.btnMinus = null;
    target.tvCount = null;
    target.btnPlus = null;
    target.btnDeadlineOne = null;
    target.btnDeadlineTwo = null;
    target.btnDeadlineThree = null;
  }
}
