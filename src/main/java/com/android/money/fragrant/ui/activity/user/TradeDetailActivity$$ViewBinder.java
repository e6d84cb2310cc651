/*
 * Binds the trade-detail screen's views after the parent binder has run. R.id.tabTradeDetail goes
 * to tabTradeDetail and R.id.vpTradeDetail goes to vpTradeDetail, each found as a required view
 * and cast to the field's type. unbind runs the parent's unbind and then clears both fields.
 */
package com.android.money.fragrant.ui.activity.user;

import android.view.View;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class TradeDetailActivity$$ViewBinder<T extends TradeDetailActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.tabTradeDetail, "field 'tabTradeDetail'");
    target.tabTradeDetail = finder.castView(view, R.id.tabTradeDetail, "field 'tabTradeDetail'");
    view = finder.findRequiredView(source, R.id.vpTradeDetail, "field 'vpTradeDetail'");
    target.vpTradeDetail = finder.castView(view, R.id.vpTradeDetail, "field 'vpTradeDetail'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    target.tabTradeDetail = null;
    target.vpTradeDetail = null;
  }
}
