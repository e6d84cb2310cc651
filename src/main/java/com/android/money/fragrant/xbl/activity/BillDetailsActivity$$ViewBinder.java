/*
 * Copies views found by id in a source into a BillDetailsActivity's fields, attaches the
 * loan-agreement click handler, and clears the fields on unbind. bind delegates to the parent
 * binder first, then looks up sixteen TextViews and one LinearLayout.
 */
package com.android.money.fragrant.xbl.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class BillDetailsActivity$$ViewBinder<T extends BillDetailsActivity> extends BaseActivity$$ViewBinder<T> {
  /**
   * findRequiredView fails, naming the quoted field, when an id is missing from source. castView
   * fails when the view is not of the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Field names do not always follow their id. R.id.title goes to titleView,
    // R.id.investment_time to txtInvestmentDate and R.id.get_should_money to txtShouldMoney, so
    // check this mapping before renaming either side.
    view = finder.findRequiredView(source, R.id.title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.status, "field 'txtStatus'");
    target.txtStatus = finder.castView(view, R.id.status, "field 'txtStatus'");
    view = finder.findRequiredView(source, R.id.get_money, "field 'txtGetMoney'");
    target.txtGetMoney = finder.castView(view, R.id.get_money, "field 'txtGetMoney'");
    view = finder.findRequiredView(source, R.id.apr, "field 'txtApr'");
    target.txtApr = finder.castView(view, R.id.apr, "field 'txtApr'");
    view = finder.findRequiredView(source, R.id.reward, "field 'txtReward'");
    target.txtReward = finder.castView(view, R.id.reward, "field 'txtReward'");
    view = finder.findRequiredView(source, R.id.investment_money, "field 'txtInvestmentMoney'");
    target.txtInvestmentMoney = finder.castView(view, R.id.investment_money, "field 'txtInvestmentMoney'");
    view = finder.findRequiredView(source, R.id.time, "field 'txtTime'");
    target.txtTime = finder.castView(view, R.id.time, "field 'txtTime'");
    view = finder.findRequiredView(source, R.id.year_lucre, "field 'txtYearLucre'");
    target.txtYearLucre = finder.castView(view, R.id.year_lucre, "field 'txtYearLucre'");
    view = finder.findRequiredView(source, R.id.investment_time, "field 'txtInvestmentDate'");
    target.txtInvestmentDate = finder.castView(view, R.id.investment_time, "field 'txtInvestmentDate'");
    view = finder.findRequiredView(source, R.id.loan_time, "field 'txtLoanTime'");
    target.txtLoanTime = finder.castView(view, R.id.loan_time, "field 'txtLoanTime'");
    view = finder.findRequiredView(source, R.id.payment_time, "field 'txtPaymentTime'");
    target.txtPaymentTime = finder.castView(view, R.id.payment_time, "field 'txtPaymentTime'");
    view = finder.findRequiredView(source, R.id.get_time, "field 'txtGetTime'");
    target.txtGetTime = finder.castView(view, R.id.get_time, "field 'txtGetTime'");
    view = finder.findRequiredView(source, R.id.get_should_money, "field 'txtShouldMoney'");
    target.txtShouldMoney = finder.castView(view, R.id.get_should_money, "field 'txtShouldMoney'");
    view = finder.findRequiredView(source, R.id.should_apr, "field 'txtShouldApr'");
    target.txtShouldApr = finder.castView(view, R.id.should_apr, "field 'txtShouldApr'");
    view = finder.findRequiredView(source, R.id.actual_money, "field 'txtActualMoney'");
    target.txtActualMoney = finder.castView(view, R.id.actual_money, "field 'txtActualMoney'");
    view = finder.findRequiredView(source, R.id.tab_status, "field 'txtTabStatus'");
    target.txtTabStatus = finder.castView(view, R.id.tab_status, "field 'txtTabStatus'");
    // This view is both stored in a field and given a click handler, so the failure message names
    // both the field and the method that need it.
    view = finder.findRequiredView(source, R.id.loanAgreement, "field 'mLoanAgreement' and method 'OnClickLoanAgreement'");
    target.mLoanAgreement = finder.castView(view, R.id.loanAgreement, "field 'mLoanAgreement'");
    // DebouncingOnClickListener ignores further clicks until a runnable it posts to the view turns
    // clicking back on, so a fast double tap reaches OnClickLoanAgreement once. target is final so
    // the listener can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.OnClickLoanAgreement();
      }
    });
  }

  /**
   * Clears every field bound above, including mLoanAgreement. The click listener set in bind stays
   * attached to the view itself.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.titleView = null;
    target.txtStatus = null;
    target.txtGetMoney = null;
    target.txtApr = null;
    target.txtReward = null;
    target.txtInvestmentMoney = null;
    target.txtTime = null;
    target.txtYearLucre = null;
    target.txtInvestmentDate = null;
    target.txtLoanTime = null;
    target.txtPaymentTime = null;
    target.txtGetTime = null;
    target.txtShouldMoney = null;
    target.txtShouldApr = null;
    target.txtActualMoney = null;
    target.txtTabStatus = null;
    target.mLoanAgreement = null;
  }
}
