/*
 * Connects MyProductFinanceDetailActivity's view fields and click handlers to its inflated layout,
 * and releases them again. bind runs the base binder first, then looks up each view by id, casts
 * it to its field's type and stores it on the activity. The two buttons also get click listeners
 * that call the activity's handlers. unbind clears the base fields and then every field set here,
 * so the activity holds no view references afterwards.
 */
package com.android.money.fragrant.ui.activity.user.product;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;

public class MyProductFinanceDetailActivity$$ViewBinder<T extends MyProductFinanceDetailActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Calling super.bind first fills the fields declared by BaseActivity before this class's own
    // fields are set.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws when the id is missing from the layout, and castView throws when the
    // view's type does not match the field. Both errors quote the description string, so every id
    // listed here must exist in the layout with a matching type.
    view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.tvPName, "field 'mTvPName'");
    target.mTvPName = finder.castView(view, R.id.tvPName, "field 'mTvPName'");
    view = finder.findRequiredView(source, R.id.tvPTitle, "field 'mTvPTitle'");
    target.mTvPTitle = finder.castView(view, R.id.tvPTitle, "field 'mTvPTitle'");
    view = finder.findRequiredView(source, R.id.tvStatus, "field 'mTvStatus'");
    target.mTvStatus = finder.castView(view, R.id.tvStatus, "field 'mTvStatus'");
    view = finder.findRequiredView(source, R.id.tvProjectIncome, "field 'mTvProjectIncome'");
    target.mTvProjectIncome = finder.castView(view, R.id.tvProjectIncome, "field 'mTvProjectIncome'");
    view = finder.findRequiredView(source, R.id.tvInterest, "field 'mTvInterest'");
    target.mTvInterest = finder.castView(view, R.id.tvInterest, "field 'mTvInterest'");
    view = finder.findRequiredView(source, R.id.tvReward, "field 'mTvReward'");
    target.mTvReward = finder.castView(view, R.id.tvReward, "field 'mTvReward'");
    view = finder.findRequiredView(source, R.id.tvAmount, "field 'mTvAmount'");
    target.mTvAmount = finder.castView(view, R.id.tvAmount, "field 'mTvAmount'");
    view = finder.findRequiredView(source, R.id.tvPeriod, "field 'mTvPeriod'");
    target.mTvPeriod = finder.castView(view, R.id.tvPeriod, "field 'mTvPeriod'");
    view = finder.findRequiredView(source, R.id.tvAPR, "field 'mTvAPR'");
    target.mTvAPR = finder.castView(view, R.id.tvAPR, "field 'mTvAPR'");
    view = finder.findRequiredView(source, R.id.tvLoanTime, "field 'mTvLoanTime'");
    target.mTvLoanTime = finder.castView(view, R.id.tvLoanTime, "field 'mTvLoanTime'");
    view = finder.findRequiredView(source, R.id.tvInvestTime, "field 'mTvInvestTime'");
    target.mTvInvestTime = finder.castView(view, R.id.tvInvestTime, "field 'mTvInvestTime'");
    view = finder.findRequiredView(source, R.id.tvRepayTime, "field 'mTvRepayTime'");
    target.mTvRepayTime = finder.castView(view, R.id.tvRepayTime, "field 'mTvRepayTime'");
    view = finder.findRequiredView(source, R.id.llInvestPlan, "field 'mLlInvestPlan'");
    target.mLlInvestPlan = finder.castView(view, R.id.llInvestPlan, "field 'mLlInvestPlan'");
    // One lookup serves both the field and the click listener, so the description names both uses.
    view = finder.findRequiredView(source, R.id.btnLawContract, "field 'mBtnLawContract' and method 'clickLawContract'");
    target.mBtnLawContract = finder.castView(view, R.id.btnLawContract, "field 'mBtnLawContract'");
    // DebouncingOnClickListener drops clicks that arrive before the main thread has run its
    // re-enable step, so a fast double tap calls clickLawContract once. target is final so the
    // anonymous listener can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickLawContract();
      }
    });
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'mBtnSubmit' and method 'clickSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.btnSubmit, "field 'mBtnSubmit'");
    // The same debouncing applies to submit, so repeated quick taps reach clickSubmit once per
    // re-enable cycle.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickSubmit();
      }
    });
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'mSwipeContainer'");
    target.mSwipeContainer = finder.castView(view, R.id.swipe_container, "field 'mSwipeContainer'");
  }

  @Override public void unbind(T target) {
    // The click listeners are not removed; only the fields set in bind are nulled, after the base
    // binder's.
    super.unbind(target);

    target.mProgressBar = null;
    target.mTvPName = null;
    target.mTvPTitle = null;
    target.mTvStatus = null;
    target.mTvProjectIncome = null;
    target.mTvInterest = null;
    target.mTvReward = null;
    target.mTvAmount = null;
    target.mTvPeriod = null;
    target.mTvAPR = null;
    target.mTvLoanTime = null;
    target.mTvInvestTime = null;
    target.mTvRepayTime = null;
    target.mLlInvestPlan = null;
    target.mBtnLawContract = null;
    target.mBtnSubmit = null;
    target.mSwipeContainer = null;
  }
}
