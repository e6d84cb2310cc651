/*
 * Binds the withdraw screen's views into WithdrawActivity fields and connects its handlers. bind
 * lets the base binder run first, then looks up each required view by id, casts it into the
 * matching field, adds a text watcher to the amount field and attaches debounced click listeners
 * to three buttons. unbind calls the base unbind and then clears the same fields. bind needs the
 * layout already in place, because every lookup here is a required one.
 */
package com.android.money.fragrant.ui.activity.user.withdraw;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class WithdrawActivity$$ViewBinder<T extends WithdrawActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first so fields declared on BaseActivity are bound before this screen's
    // own fields.
    super.bind(finder, target, source);

    View view;
    // Each pair finds the view by id and casts it into the field's type. The quoted description
    // names the field in the error raised when the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.imageBank, "field 'mImageBank'");
    target.mImageBank = finder.castView(view, R.id.imageBank, "field 'mImageBank'");
    view = finder.findRequiredView(source, R.id.tvBankName, "field 'mTvBankName'");
    target.mTvBankName = finder.castView(view, R.id.tvBankName, "field 'mTvBankName'");
    view = finder.findRequiredView(source, R.id.tvBankCode, "field 'mTvBankCode'");
    target.mTvBankCode = finder.castView(view, R.id.tvBankCode, "field 'mTvBankCode'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tvName, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tvIdNumber, "field 'mTvIdNumber'");
    target.mTvIdNumber = finder.castView(view, R.id.tvIdNumber, "field 'mTvIdNumber'");
    view = finder.findRequiredView(source, R.id.tvLimit, "field 'mTvLimit'");
    target.mTvLimit = finder.castView(view, R.id.tvLimit, "field 'mTvLimit'");
    view = finder.findRequiredView(source, R.id.tvBalance, "field 'mTvBalance'");
    target.mTvBalance = finder.castView(view, R.id.tvBalance, "field 'mTvBalance'");
    // The description names both the field and the text handler because this one view serves both
    // bindings.
    view = finder.findRequiredView(source, R.id.editWithdrawNumber, "field 'editWithdrawNumber' and method 'onWithdrawNumberTextChanged'");
    target.editWithdrawNumber = finder.castView(view, R.id.editWithdrawNumber, "field 'editWithdrawNumber'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onWithdrawNumberTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    view = finder.findRequiredView(source, R.id.tvCommission, "field 'mTvCommission'");
    target.mTvCommission = finder.castView(view, R.id.tvCommission, "field 'mTvCommission'");
    view = finder.findRequiredView(source, R.id.tvRealMoney, "field 'mTvRealMoney'");
    target.mTvRealMoney = finder.castView(view, R.id.tvRealMoney, "field 'mTvRealMoney'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.tvTip, "field 'mTvTip'");
    target.mTvTip = finder.castView(view, R.id.tvTip, "field 'mTvTip'");
    view = finder.findRequiredView(source, R.id.tvText, "field 'mTvText'");
    target.mTvText = finder.castView(view, R.id.tvText, "field 'mTvText'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'clickSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    // The debouncing listener suppresses repeat taps that arrive in quick succession, so a burst
    // of taps on submit opens at most one password dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSubmit();
      }
    });
    // These two buttons are bound only for their click methods and no field holds them, so unbind
    // has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.btnSelectBank, "method 'clickSelectBank'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSelectBank();
      }
    });
    view = finder.findRequiredView(source, R.id.btnAllWithdraw, "method 'clickAllWithdraw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAllWithdraw();
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Only the field references are dropped; the listeners attached in bind stay on the views.
    target.mImageBank = null;
    target.mTvBankName = null;
    target.mTvBankCode = null;
    target.mTvName = null;
    target.mTvIdNumber = null;
    target.mTvLimit = null;
    target.mTvBalance = null;
    target.editWithdrawNumber = null;
    target.mTvCommission = null;
    target.mTvRealMoney = null;
    target.mProgressBar = null;
    target.mTvTip = null;
    target.mTvText = null;
    target.btnSubmit = null;
  }
}
