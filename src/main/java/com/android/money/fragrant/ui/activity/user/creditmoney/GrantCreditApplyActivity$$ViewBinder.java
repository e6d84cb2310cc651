/*
 * Connects GrantCreditApplyActivity's six annotated fields (three labels and three text inputs) to
 * views found by id. Taps on the submit button call onclickSubmit through a debounced listener.
 */
package com.android.money.fragrant.ui.activity.user.creditmoney;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

// Generated code from Butter Knife. Do not modify!
public class GrantCreditApplyActivity$$ViewBinder<T extends com.android.money.fragrant.ui.activity.user.creditmoney.GrantCreditApplyActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder binds BaseActivity's views first.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.phone, "field 'mPhone'");
    target.mPhone = finder.castView(view, R.id.phone, "field 'mPhone'");
    view = finder.findRequiredView(source, R.id.idcard, "field 'mIdcard'");
    target.mIdcard = finder.castView(view, R.id.idcard, "field 'mIdcard'");
    view = finder.findRequiredView(source, R.id.company, "field 'mCompany'");
    target.mCompany = finder.castView(view, R.id.company, "field 'mCompany'");
    // Field and id names differ here: the position view fills mFunction, and the quoted text
    // reports the field name if the view is missing.
    view = finder.findRequiredView(source, R.id.position, "field 'mFunction'");
    target.mFunction = finder.castView(view, R.id.position, "field 'mFunction'");
    view = finder.findRequiredView(source, R.id.company_profile, "field 'mCompanyProfile'");
    target.mCompanyProfile = finder.castView(view, R.id.company_profile, "field 'mCompanyProfile'");
    // Looked up only for its listener; no field holds the button.
    view = finder.findRequiredView(source, R.id.btnSubmit, "method 'onclickSubmit'");
    // Repeat taps that arrive before the listener resets are ignored, so a fast double tap opens
    // the next screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onclickSubmit();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only the six fields are set to null; the listener stays attached.
    target.mName = null;
    target.mPhone = null;
    target.mIdcard = null;
    target.mCompany = null;
    target.mFunction = null;
    target.mCompanyProfile = null;
  }
}
