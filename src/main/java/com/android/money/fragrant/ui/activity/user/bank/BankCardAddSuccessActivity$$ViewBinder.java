/*
 * Binds the success screen's bank name and card number labels and routes its two buttons to
 * clickTopUp and clickBackAccount, each through a debouncing listener.
 */
package com.android.money.fragrant.ui.activity.user.bank;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class BankCardAddSuccessActivity$$ViewBinder<T extends BankCardAddSuccessActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails the bind if the layout lacks this id; the string names the field in
    // that failure message.
    view = finder.findRequiredView(source, R.id.tvBankName, "field 'mTvBankName'");
    target.mTvBankName = finder.castView(view, R.id.tvBankName, "field 'mTvBankName'");
    view = finder.findRequiredView(source, R.id.tvBankNumber, "field 'mTvBankNumber'");
    target.mTvBankNumber = finder.castView(view, R.id.tvBankNumber, "field 'mTvBankNumber'");
    // The button views are only given listeners and are not stored, which is why unbind nulls just
    // the two labels.
    view = finder.findRequiredView(source, R.id.btnTopUp, "method 'clickTopUp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTopUp();
      }
    });
    view = finder.findRequiredView(source, R.id.btnBackAccount, "method 'clickBackAccount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBackAccount();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The base unbind runs first, then this class's own label fields are released.
    super.unbind(target);

    target.mTvBankName = null;
    target.mTvBankNumber = null;
  }
}
