/*
 * Connects a credit-and-limit activity to its layout. bind first lets the base binder attach its
 * own views, then looks up six required views by id, casts each into the matching activity field,
 * and wires three buttons to activity methods. unbind clears only the field assignments, after the
 * base class has cleared its own.
 */
package com.android.money.fragrant.ui.activity.user.creditmoney;

import android.view.View;

import com.android.money.fragrant.R;

public class MainCreditMoneyActivity$$ViewBinder<T extends com.android.money.fragrant.ui.activity.user.creditmoney.MainCreditMoneyActivity> extends com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted description when the id is not in the inflated
    // layout, so every id here must exist in the content view; castView converts the found view to
    // the field's declared type.
    view = finder.findRequiredView(source, R.id.creditRank, "field 'creditRank'");
    target.creditRank = finder.castView(view, R.id.creditRank, "field 'creditRank'");
    view = finder.findRequiredView(source, R.id.creditscore, "field 'creditscore'");
    target.creditscore = finder.castView(view, R.id.creditscore, "field 'creditscore'");
    view = finder.findRequiredView(source, R.id.usablemoney, "field 'usablemoney'");
    target.usablemoney = finder.castView(view, R.id.usablemoney, "field 'usablemoney'");
    view = finder.findRequiredView(source, R.id.borrowmoney, "field 'borrowmoney'");
    target.borrowmoney = finder.castView(view, R.id.borrowmoney, "field 'borrowmoney'");
    view = finder.findRequiredView(source, R.id.interbanklendingmoney, "field 'interbanklendingmoney'");
    target.interbanklendingmoney = finder.castView(view, R.id.interbanklendingmoney, "field 'interbanklendingmoney'");
    view = finder.findRequiredView(source, R.id.Viprank, "field 'Viprank'");
    target.Viprank = finder.castView(view, R.id.Viprank, "field 'Viprank'");
    // The button views are not stored on the target, only given click listeners, so unbind has
    // nothing to clear for them. The debouncing listener ignores further clicks until the current
    // one has been handled, which keeps a double tap from starting two requests or screens.
    view = finder.findRequiredView(source, R.id.btnCertify, "method 'OnclickbtnCertify'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.OnclickbtnCertify();
        }
      });
    view = finder.findRequiredView(source, R.id.applyfix, "method 'onclickapplyfix'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onclickapplyfix();
        }
      });
    view = finder.findRequiredView(source, R.id.applytemporary, "method 'onclickapplytemporary'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onclickapplytemporary();
        }
      });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // After these fields are nulled, any callback that still touches them on the target would meet
    // null, so the activity must not use them once unbound.
    target.creditRank = null;
    target.creditscore = null;
    target.usablemoney = null;
    target.borrowmoney = null;
    target.interbanklendingmoney = null;
    target.Viprank = null;
  }
}
