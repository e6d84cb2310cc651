/*
 * Binds the second bank-card step: the name, ID-number and card-number inputs, the bank-name
 * label, the progress overlay and two clickable views, the bank picker row and the submit button.
 * Each is fetched as a required view and cast to its field. unbind nulls all seven fields after
 * the base cleanup.
 */
package com.android.money.fragrant.ui.activity.user.bank;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class BankCardAddTwoActivity$$ViewBinder<T extends BankCardAddTwoActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.editName, "field 'editName'");
    target.editName = finder.castView(view, R.id.editName, "field 'editName'");
    view = finder.findRequiredView(source, R.id.editIdNumber, "field 'editIdNumber'");
    target.editIdNumber = finder.castView(view, R.id.editIdNumber, "field 'editIdNumber'");
    view = finder.findRequiredView(source, R.id.editBankNumber, "field 'editBankNumber'");
    target.editBankNumber = finder.castView(view, R.id.editBankNumber, "field 'editBankNumber'");
    view = finder.findRequiredView(source, R.id.tvBankName, "field 'tvBankName'");
    target.tvBankName = finder.castView(view, R.id.tvBankName, "field 'tvBankName'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
    // One lookup serves both the field and the click handler, so the description string names both
    // for the error raised if the id is missing.
    view = finder.findRequiredView(source, R.id.btnSelectBank, "field 'mBtnSelectBank' and method 'clickSelectBank'");
    target.mBtnSelectBank = finder.castView(view, R.id.btnSelectBank, "field 'mBtnSelectBank'");
    // Taps go through a debouncing listener, which drops repeats that arrive before the first is
    // handled, and then call clickSelectBank.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSelectBank();
      }
    });
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'mBtnSubmit' and method 'clickSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.btnSubmit, "field 'mBtnSubmit'");
    // The same debouncing wrapper is used here, so a fast double tap on submit reaches clickSubmit
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSubmit();
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.editName = null;
    target.editIdNumber = null;
    target.editBankNumber = null;
    target.tvBankName = null;
    target.mProgressBar = null;
    target.mBtnSelectBank = null;
    target.mBtnSubmit = null;
  }
}
