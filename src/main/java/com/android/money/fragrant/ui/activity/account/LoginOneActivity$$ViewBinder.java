/*
 * Wires LoginOneActivity's phone field, error label and submit button to their layout views for
 * ButterKnife, and routes submit taps to clickSubmit through a debouncing listener. bind runs the
 * base binder first so inherited fields are set before these three. unbind clears the same three
 * fields after the base unbind, so the activity holds no view references once unbound.
 */
package com.android.money.fragrant.ui.activity.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class LoginOneActivity$$ViewBinder<T extends com.android.money.fragrant.ui.activity.account.LoginOneActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.editPhone, "field 'editPhone'");
    target.editPhone = finder.castView(view, R.id.editPhone, "field 'editPhone'");
    view = finder.findRequiredView(source, R.id.tvError, "field 'tvError'");
    target.tvError = finder.castView(view, R.id.tvError, "field 'tvError'");
    // findRequiredView fails when the id is absent, so the layout must contain btnSubmit; the
    // message names both the field and the click method because this one view serves both.
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'clickSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSubmit();
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.editPhone = null;
    target.tvError = null;
    target.btnSubmit = null;
  }
}
