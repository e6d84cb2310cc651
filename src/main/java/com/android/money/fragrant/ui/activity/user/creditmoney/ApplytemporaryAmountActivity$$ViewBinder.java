/*
 * Connects ApplytemporaryAmountActivity's eight annotated view fields to views found by id in the
 * source, and attaches a debounced click listener to the submit button that calls
 * onclickbtnSubmit. The submit button has no field, so it is looked up only to receive the
 * listener. For the same reason unbind clears just the eight fields, after the parent binder's own
 * cleanup.
 */
package com.android.money.fragrant.ui.activity.user.creditmoney;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

// Generated code from Butter Knife. Do not modify!
public class ApplytemporaryAmountActivity$$ViewBinder<T extends com.android.money.fragrant.ui.activity.user.creditmoney.ApplytemporaryAmountActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder binds BaseActivity's views before this class adds its own.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.apply_temporary_range, "field 'mApply_temporary_range'");
    target.mApply_temporary_range = finder.castView(view, R.id.apply_temporary_range, "field 'mApply_temporary_range'");
    view = finder.findRequiredView(source, R.id.shengxiaotime, "field 'shengxiaotime'");
    target.shengxiaotime = finder.castView(view, R.id.shengxiaotime, "field 'shengxiaotime'");
    view = finder.findRequiredView(source, R.id.shixiaotime, "field 'shixiaotime'");
    target.shixiaotime = finder.castView(view, R.id.shixiaotime, "field 'shixiaotime'");
    // The field and id names differ here (mAmount against R.id.amount); the quoted text names the
    // field in any missing-view error.
    view = finder.findRequiredView(source, R.id.amount, "field 'mAmount'");
    target.mAmount = finder.castView(view, R.id.amount, "field 'mAmount'");
    view = finder.findRequiredView(source, R.id.maxamount, "field 'maxamount'");
    target.maxamount = finder.castView(view, R.id.maxamount, "field 'maxamount'");
    view = finder.findRequiredView(source, R.id.money, "field 'mMoney'");
    target.mMoney = finder.castView(view, R.id.money, "field 'mMoney'");
    view = finder.findRequiredView(source, R.id.myprogress, "field 'myprogress'");
    target.myprogress = finder.castView(view, R.id.myprogress, "field 'myprogress'");
    view = finder.findRequiredView(source, R.id.moneyprogress, "field 'moneyprogress'");
    target.moneyprogress = finder.castView(view, R.id.moneyprogress, "field 'moneyprogress'");
    // Looked up only to attach the listener, so the error text mentions the handler instead of a
    // field.
    view = finder.findRequiredView(source, R.id.btnSubmit, "method 'onclickbtnSubmit'");
    // Repeat taps that arrive before the listener re-enables itself are dropped, so one quick
    // double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onclickbtnSubmit();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only field references are cleared; the click listener set in bind stays on the button.
    target.mApply_temporary_range = null;
    target.shengxiaotime = null;
    target.shixiaotime = null;
    target.mAmount = null;
    target.maxamount = null;
    target.mMoney = null;
    target.myprogress = null;
    target.moneyprogress = null;
  }
}
