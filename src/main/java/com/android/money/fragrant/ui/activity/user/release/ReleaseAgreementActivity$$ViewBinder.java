/*
 * Binds the agreement screen's layout to its activity: each required view is looked up by id, cast
 * and stored in the activity's fields, and the checkbox and submit button are wired to its handler
 * methods. The parent binder runs first in both bind and unbind.
 */
package com.android.money.fragrant.ui.activity.user.release;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class ReleaseAgreementActivity$$ViewBinder<T extends ReleaseAgreementActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // A required lookup fails with an error if the layout lacks this id, so the layout and these
    // ids must stay in step.
    view = finder.findRequiredView(source, R.id.agree, "field 'mAgree' and method 'onclickagree'");
    target.mAgree = finder.castView(view, R.id.agree, "field 'mAgree'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          target.onclickagree(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'mBtnSubmit' and method 'onclickbtnSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.btnSubmit, "field 'mBtnSubmit'");
    // The debouncing listener ignores further clicks until the first one has been handled, which
    // guards against a double submit.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onclickbtnSubmit();
        }
      });
    view = finder.findRequiredView(source, R.id.webView, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.webView, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.agree_name, "field 'mAgreeName'");
    target.mAgreeName = finder.castView(view, R.id.agree_name, "field 'mAgreeName'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Clearing the fields after unbinding stops the activity from holding on to views of the old
    // layout.
    target.mAgree = null;
    target.mBtnSubmit = null;
    target.mWebView = null;
    target.mAgreeName = null;
  }
}
