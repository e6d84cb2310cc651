/*
 * Binds three required text views of InvestSuccessActivity to fields, sends the submit button's
 * clicks to clickSubmit, and clears the fields in unbind.
 */
package com.android.money.fragrant.ui.activity.product;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class InvestSuccessActivity$$ViewBinder<T extends com.android.money.fragrant.ui.activity.product.InvestSuccessActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tvMoney, "field 'mTvMoney'");
    target.mTvMoney = (TextView) finder.castView(view, R.id.tvMoney, "field 'mTvMoney'");
    // The field names differ from the ids: content feeds mCon and subcontent feeds mSubCon.
    view = finder.findRequiredView(source, R.id.content, "field 'mCon'");
    target.mCon = (TextView) finder.castView(view, R.id.content, "field 'mCon'");
    view = finder.findRequiredView(source, R.id.subcontent, "field 'mSubCon'");
    target.mSubCon = (TextView) finder.castView(view, R.id.subcontent, "field 'mSubCon'");
    // The submit button has only a click handler, so it needs no field and unbind leaves it alone.
    view = finder.findRequiredView(source, R.id.btnSubmit, "method 'clickSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickSubmit();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields keeps the views from being held by the activity after unbind.
    target.mTvMoney = null;
    target.mCon = null;
    target.mSubCon = null;
  }
}
