/*
 * Connects CreditMoneyLookActivity's rank and score labels and its image view to views found by
 * id. Taps on the integralLook view call onclickIntegralLook through a debounced listener.
 */
package com.android.money.fragrant.ui.activity.user.creditmoney;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

// Generated code from Butter Knife. Do not modify!
public class CreditMoneyLookActivity$$ViewBinder<T extends com.android.money.fragrant.ui.activity.user.creditmoney.CreditMoneyLookActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder handles BaseActivity's views first.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.creditRank, "field 'creditRank'");
    target.creditRank = finder.castView(view, R.id.creditRank, "field 'creditRank'");
    view = finder.findRequiredView(source, R.id.creditscore, "field 'creditscore'");
    target.creditscore = finder.castView(view, R.id.creditscore, "field 'creditscore'");
    view = finder.findRequiredView(source, R.id.credit_hu, "field 'mCreditHu'");
    target.mCreditHu = finder.castView(view, R.id.credit_hu, "field 'mCreditHu'");
    // This view has no field; it is looked up only to take the click listener, so unbind does not
    // touch it.
    view = finder.findRequiredView(source, R.id.integralLook, "method 'onclickIntegralLook'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onclickIntegralLook();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only the three field references are cleared; the listener remains on the view.
    target.creditRank = null;
    target.creditscore = null;
    target.mCreditHu = null;
  }
}
