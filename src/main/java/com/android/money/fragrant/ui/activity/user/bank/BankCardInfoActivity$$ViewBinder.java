/*
 * Wires BankCardInfoActivity's layout views into its fields and its clicks into its handler
 * methods, after the base binder has bound what the base class declares. bind looks up each id in
 * source through the finder as a required view, casts it to the field's type and stores it on
 * target. The province row, the city row and the submit button also get debounced click listeners
 * that call clickProvince, clickCity and clickSubmit. unbind runs the base unbind first, then
 * nulls every field set here.
 */
package com.android.money.fragrant.ui.activity.user.bank;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class BankCardInfoActivity$$ViewBinder<T extends BankCardInfoActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = (View) finder.findRequiredView(source, R.id.tvCity, "field 'tvCity'");
    target.tvCity = (TextView) finder.castView(view, R.id.tvCity, "field 'tvCity'");
    view = (View) finder.findRequiredView(source, R.id.tvProvince, "field 'tvProvince'");
    target.tvProvince = (TextView) finder.castView(view, R.id.tvProvince, "field 'tvProvince'");
    view = (View) finder.findRequiredView(source, R.id.tvPeopleInfo, "field 'mTvPeopleInfo'");
    target.mTvPeopleInfo = (TextView) finder.castView(view, R.id.tvPeopleInfo, "field 'mTvPeopleInfo'");
    view = (View) finder.findRequiredView(source, R.id.tvBankInfo, "field 'mTvBankInfo'");
    target.mTvBankInfo = (TextView) finder.castView(view, R.id.tvBankInfo, "field 'mTvBankInfo'");
    // This view serves both a field and a click method, so the same lookup result is cast for the
    // field and then given the listener.
    view = (View) finder.findRequiredView(source, R.id.btnSelectProvince, "field 'mBtnSelectProvince' and method 'clickProvince'");
    target.mBtnSelectProvince = (LinearLayout) finder.castView(view, R.id.btnSelectProvince, "field 'mBtnSelectProvince'");
    // The listener captures the final target, so clicks keep calling the activity that was bound;
    // DebouncingOnClickListener debounces repeated taps before forwarding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickProvince();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btnSelectCity, "field 'mBtnSelectCity' and method 'clickCity'");
    target.mBtnSelectCity = (LinearLayout) finder.castView(view, R.id.btnSelectCity, "field 'mBtnSelectCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickCity();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.editBankName, "field 'mEditBankName'");
    target.mEditBankName = (EditText) finder.castView(view, R.id.editBankName, "field 'mEditBankName'");
    view = (View) finder.findRequiredView(source, R.id.btnSubmit, "field 'mBtnSubmit' and method 'clickSubmit'");
    target.mBtnSubmit = (Button) finder.castView(view, R.id.btnSubmit, "field 'mBtnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickSubmit();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Clearing these leaves none of the bound views reachable through the activity's fields; the
    // listeners stay attached to the views themselves.
    target.tvCity = null;
    target.tvProvince = null;
    target.mTvPeopleInfo = null;
    target.mTvBankInfo = null;
    target.mBtnSelectProvince = null;
    target.mBtnSelectCity = null;
    target.mEditBankName = null;
    target.mBtnSubmit = null;
  }
}
