/*
 * Binds the three deadline buttons of FragrantBeanMoneyActivity to fields and routes their clicks,
 * plus the submit button's click, to the activity's methods. unbind clears the three button
 * fields.
 */
package com.android.money.fragrant.ui.activity.product;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class FragrantBeanMoneyActivity$$ViewBinder<T extends com.android.money.fragrant.ui.activity.product.FragrantBeanMoneyActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Base class views are bound first.
    super.bind(finder, target, source);

    View view;
    // One required view serves both the field and the click handler, so a missing id fails the
    // whole bind with this combined description.
    view = finder.findRequiredView(source, R.id.btnDeadlineOne, "field 'btnDeadlineOne' and method 'clickDeadlineOne'");
    target.btnDeadlineOne = (Button) finder.castView(view, R.id.btnDeadlineOne, "field 'btnDeadlineOne'");
    // The debouncing listener ignores a second click that arrives in the same pass of the main
    // thread, so a burst of taps reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickDeadlineOne();
      }
    });
    view = finder.findRequiredView(source, R.id.btnDeadlineTwo, "field 'btnDeadlineTwo' and method 'clickDeadlineTwo'");
    target.btnDeadlineTwo = (Button) finder.castView(view, R.id.btnDeadlineTwo, "field 'btnDeadlineTwo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickDeadlineTwo();
      }
    });
    view = finder.findRequiredView(source, R.id.btnDeadlineThree, "field 'btnDeadlineThree' and method 'clickDeadlineThree'");
    target.btnDeadlineThree = (Button) finder.castView(view, R.id.btnDeadlineThree, "field 'btnDeadlineThree'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickDeadlineThree();
      }
    });
    // Submit gets only a click handler, with no field.
    view = finder.findRequiredView(source, R.id.btnSubmit, "method 'clickSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickSubmit();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only the three button fields are cleared; the submit button was never stored.
    target.btnDeadlineOne = null;
    target.btnDeadlineTwo = null;
    target.btnDeadlineThree = null;
  }
}
