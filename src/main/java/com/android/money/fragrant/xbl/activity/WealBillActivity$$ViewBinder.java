/*
 * Binds the six amount text views, the product pager and its tab strip for WealBillActivity, after
 * the base activity's bindings, and sets each of them back to null on unbind. Each lookup is
 * required, so the layout must contain all eight ids.
 */
package com.android.money.fragrant.xbl.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;

public class WealBillActivity$$ViewBinder<T extends com.android.money.fragrant.xbl.activity.WealBillActivity> extends com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Each pair looks up a view by id and casts it to the field's declared type; a missing id or a
    // view of the wrong type fails here, naming the quoted field.
    view = finder.findRequiredView(source, R.id.txt_total_investment, "field 'totalInvestment'");
    target.totalInvestment = finder.castView(view, R.id.txt_total_investment, "field 'totalInvestment'");
    view = finder.findRequiredView(source, R.id.txt_total_interest, "field 'totalInterest'");
    target.totalInterest = finder.castView(view, R.id.txt_total_interest, "field 'totalInterest'");
    view = finder.findRequiredView(source, R.id.get_money, "field 'txtGetMoney'");
    target.txtGetMoney = finder.castView(view, R.id.get_money, "field 'txtGetMoney'");
    view = finder.findRequiredView(source, R.id.wait_money, "field 'txtWaitMoney'");
    target.txtWaitMoney = finder.castView(view, R.id.wait_money, "field 'txtWaitMoney'");
    view = finder.findRequiredView(source, R.id.get_apr, "field 'txtGetapr'");
    target.txtGetapr = finder.castView(view, R.id.get_apr, "field 'txtGetapr'");
    view = finder.findRequiredView(source, R.id.wait_apr, "field 'txtWaitapr'");
    target.txtWaitapr = finder.castView(view, R.id.wait_apr, "field 'txtWaitapr'");
    // The pager and tab strip are bound like the text views; WealBillActivity connects them in
    // initViewPager, which needs both to be non-null.
    view = finder.findRequiredView(source, R.id.vpProduct, "field 'mVpProduct'");
    target.mVpProduct = finder.castView(view, R.id.vpProduct, "field 'mVpProduct'");
    view = finder.findRequiredView(source, R.id.tabProduct, "field 'mTab'");
    target.mTab = finder.castView(view, R.id.tabProduct, "field 'mTab'");
  }

  /**
   * Clearing the fields after unbind keeps the activity from holding views of a layout that is no
   * longer used.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.totalInvestment = null;
    target.totalInterest = null;
    target.txtGetMoney = null;
    target.txtWaitMoney = null;
    target.txtGetapr = null;
    target.txtWaitapr = null;
    target.mVpProduct = null;
    target.mTab = null;
  }
}
