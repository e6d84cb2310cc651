/*
 * Connects the views of ReleaseBorrowMoneyActivity's layout to its fields and sends submit-button
 * taps to its onclickbtnSubmit method, after the parent binder has bound the base activity's
 * views. bind looks up each required view by id and casts it to the field's type; unbind clears
 * the same six fields so the activity stops holding its views.
 */
package com.android.money.fragrant.ui.activity.user.release;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class ReleaseBorrowMoneyActivity$$ViewBinder<T extends ReleaseBorrowMoneyActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted description when an id is absent from the layout, so
    // each of these views must exist.
    view = finder.findRequiredView(source, R.id.currentMoney, "field 'currentMoney'");
    target.currentMoney = finder.castView(view, R.id.currentMoney, "field 'currentMoney'");
    view = finder.findRequiredView(source, R.id.myprogress, "field 'myprogress'");
    target.myprogress = finder.castView(view, R.id.myprogress, "field 'myprogress'");
    view = finder.findRequiredView(source, R.id.money, "field 'mMoney'");
    target.mMoney = finder.castView(view, R.id.money, "field 'mMoney'");
    view = finder.findRequiredView(source, R.id.error_hint, "field 'mErrorHint'");
    target.mErrorHint = finder.castView(view, R.id.error_hint, "field 'mErrorHint'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'mBtnSubmit' and method 'onclickbtnSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.btnSubmit, "field 'mBtnSubmit'");
    // The debouncing listener guards against repeated rapid taps turning into several submits.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onclickbtnSubmit();
        }
      });
    view = finder.findRequiredView(source, R.id.detail, "field 'mDetails'");
    target.mDetails = finder.castView(view, R.id.detail, "field 'mDetails'");
  }

  @Override public void unbind(T target) {
    // The parent's fields are cleared first, then this activity's six views.
    super.unbind(target);

    target.currentMoney = null;
    target.myprogress = null;
    target.mMoney = null;
    target.mErrorHint = null;
    target.mBtnSubmit = null;
    target.mDetails = null;
  }
}
