/*
 * Binds ModifyInfoSuccessActivity's content label, back button, two message labels and their
 * container to layout ids for ButterKnife. A debouncing listener sends back-button taps to
 * clickBackAccount. bind runs the base binder first, and unbind nulls these five fields after the
 * base unbind, keeping the two lists in step.
 */
package com.android.money.fragrant.ui.activity.account;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class ModifyInfoSuccessActivity$$ViewBinder<T extends com.android.money.fragrant.ui.activity.account.ModifyInfoSuccessActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
    // findRequiredView fails if btnBackAccount is missing; the message names both the field and
    // the click method because this one view serves both.
    view = finder.findRequiredView(source, R.id.btnBackAccount, "field 'btnBackAccount' and method 'clickBackAccount'");
    target.btnBackAccount = finder.castView(view, R.id.btnBackAccount, "field 'btnBackAccount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBackAccount();
      }
    });
    view = finder.findRequiredView(source, R.id.tvMessageOne, "field 'tvMessageOne'");
    target.tvMessageOne = finder.castView(view, R.id.tvMessageOne, "field 'tvMessageOne'");
    view = finder.findRequiredView(source, R.id.tvMessageTwo, "field 'tvMessageTwo'");
    target.tvMessageTwo = finder.castView(view, R.id.tvMessageTwo, "field 'tvMessageTwo'");
    // llMessage must exist in the layout even when no message extras are passed; the activity only
    // ever makes it visible.
    view = finder.findRequiredView(source, R.id.llMessage, "field 'llMessage'");
    target.llMessage = finder.castView(view, R.id.llMessage, "field 'llMessage'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.tvContent = null;
    target.btnBackAccount = null;
    target.tvMessageOne = null;
    target.tvMessageTwo = null;
    target.llMessage = null;
  }
}
