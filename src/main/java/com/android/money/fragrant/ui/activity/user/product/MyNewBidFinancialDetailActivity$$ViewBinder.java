/*
 * Connects each view field of MyNewBidFinancialDetailActivity to its view in the inflated layout,
 * after the base binder handles the fields it owns, and releases every one of those references on
 * unbind. Each lookup pairs findRequiredView, which fails with an error naming the field when the
 * id is missing, with castView, which converts the found view to the field's declared type. Both
 * calls in a pair use the same id, so moving a field to another id means changing both together.
 */
package com.android.money.fragrant.ui.activity.user.product;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity$$ViewBinder;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class MyNewBidFinancialDetailActivity$$ViewBinder<T extends MyNewBidFinancialDetailActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // The progress area is held as a RelativeLayout, so the progressBar id in the layout must name
    // a RelativeLayout or the cast fails during binding.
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
    // R.id.tvInterest goes to mTvInterest, while the field named tvInterest further down takes
    // R.id.tvInteresta; they are separate views, and both receive the interest text.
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
    // The loan-date entry is bound as a LinearLayout container, and the activity hides this whole
    // row.
    view = finder.findRequiredView(source, R.id.fangkuanriqi, "field 'mFangkuanriqi'");
    target.mFangkuanriqi = finder.castView(view, R.id.fangkuanriqi, "field 'mFangkuanriqi'");
    view = finder.findRequiredView(source, R.id.llInvestPlan, "field 'mLlInvestPlan'");
    target.mLlInvestPlan = finder.castView(view, R.id.llInvestPlan, "field 'mLlInvestPlan'");
    // The legal-contract entry is a LinearLayout, not a Button, despite its name; the cast follows
    // the declared field type.
    view = finder.findRequiredView(source, R.id.btnLawContract, "field 'mBtnLawContract'");
    target.mBtnLawContract = finder.castView(view, R.id.btnLawContract, "field 'mBtnLawContract'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'mBtnSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.btnSubmit, "field 'mBtnSubmit'");
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'mSwipeContainer'");
    target.mSwipeContainer = finder.castView(view, R.id.swipe_container, "field 'mSwipeContainer'");
    // From here on the field names drop the m prefix, and one name differs from its id:
    // R.id.tvRealInterest maps to tvRealInterestp.
    view = finder.findRequiredView(source, R.id.tvCashierTime, "field 'tvCashierTime'");
    target.tvCashierTime = finder.castView(view, R.id.tvCashierTime, "field 'tvCashierTime'");
    view = finder.findRequiredView(source, R.id.tvCapital, "field 'tvCapital'");
    target.tvCapital = finder.castView(view, R.id.tvCapital, "field 'tvCapital'");
    view = finder.findRequiredView(source, R.id.tvInteresta, "field 'tvInterest'");
    target.tvInterest = finder.castView(view, R.id.tvInteresta, "field 'tvInterest'");
    view = finder.findRequiredView(source, R.id.tvRealInterest, "field 'tvRealInterestp'");
    target.tvRealInterestp = finder.castView(view, R.id.tvRealInterest, "field 'tvRealInterestp'");
    view = finder.findRequiredView(source, R.id.tvCurrentStatus, "field 'tvCurrentStatus'");
    target.tvCurrentStatus = finder.castView(view, R.id.tvCurrentStatus, "field 'tvCurrentStatus'");
  }

  /**
   * unbind must mirror bind field by field. The base class clears its own views first, then each
   * field set above is nulled so the detached activity no longer holds its view tree. A field
   * added to bind but not here keeps its view alive.
   */
  @Override public void unbind(T target) {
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
    target.mFangkuanriqi = null;
    target.mLlInvestPlan = null;
    target.mBtnLawContract = null;
    target.mBtnSubmit = null;
    target.mSwipeContainer = null;
    target.tvCashierTime = null;
    target.tvCapital = null;
    target.tvInterest = null;
    target.tvRealInterestp = null;
    target.tvCurrentStatus = null;
  }
}
