/*
 * Shows the repayment schedule of one bid: a header built from intent extras, followed by one
 * inflated row per RepayPlan. beforeSetContentView reads the extras and creates the presenter with
 * this activity as its view. afterSetContentView fills the header and calls getData, which asks
 * the presenter for the plan of the stored id. The list arrives through onGetRepayPlan, and
 * showProgress and hideProgress forward to the base class's refresh indicator.
 */
package com.android.money.fragrant.ui.activity.product;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.data.model.product.RepayPlan;
import com.android.money.fragrant.presenter.impl.product.RepayPlanPresenterWrapper;
import com.android.money.fragrant.presenter.product.RepayPlanPresenter;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.view.product.RepayPlanView;
import com.android.money.fragrant.util.NumUtil;

import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

import timber.log.Timber;

/**
 * Description :还款计划的activity
 */
public class RepayPlanActivity extends BaseActivity implements RepayPlanView{
  @Bind(R.id.tvName) TextView mTvName;
  @Bind(R.id.tvPeriod) TextView mTvPeriod;
  @Bind(R.id.tvAmount) TextView mTvAmount;
  @Bind(R.id.tvDH) TextView mTvDH;
  @Bind(R.id.llContent) LinearLayout mLlContent;
  @Bind(R.id.progressBar) RelativeLayout mProgressBar;
  private RepayPlanPresenter mRepayPlanPresenter;

  private String leftTime;
  private String title;
  private String dh;
  private String id;
  private double amount;

  @Override
  protected void beforeSetContentView() {
    // Without a bidId extra, id stays null, and that null is what getData passes to getRepayList.
    if (requestIntent.hasExtra("bidId")){
      id = requestIntent.getStringExtra("bidId");
    }
    title=requestIntent.getStringExtra("title");
    leftTime= requestIntent.getStringExtra("leftTime");
    dh=requestIntent.getStringExtra("dh");
    // A missing amount reads as 0; the value goes through Double.toString, so 5000 reaches
    // NumUtil.removeZero as the text 5000.0 before the unit is appended.
    amount = requestIntent.getDoubleExtra("amount" , 0);
    mRepayPlanPresenter = getPresenter(new RepayPlanPresenterWrapper(this)) ;

  }

  @Override
  protected int getContentView() {
    return R.layout.activity_repay_plan;
  }

  @Override
  protected void afterSetContentView() {
    showBackButton();
    setTitleText("还款计划");
    mTvName.setText(title);
    mTvPeriod.setText(leftTime+"个月");
    mTvAmount.setText(NumUtil.removeZero(Double.toString(amount))+"元");
    mTvDH.setText(dh+"元");
    getData();
  }

  @Override
  public void getData() {
    mRepayPlanPresenter.getRepayList(id);
  }

  @Override
  public void onGetRepayPlan(List<RepayPlan> repayPlans) {
    // Rows are appended in list order to whatever mLlContent already holds, and nothing here
    // clears it first.
    for (RepayPlan repayPlan : repayPlans) {
      Timber.d(repayPlan.toString());
      View repayPlanView = View.inflate(
          mContext, R.layout.activity_repay_plan_two, null);
      TextView tvRepayTime = (TextView) repayPlanView.findViewById(R.id.tvRepayTime);
      tvRepayTime.setText(DateFormatUtils.format(repayPlan.repaymentTime,"yyyy-MM-dd"));
      TextView tvPeriods = (TextView) repayPlanView.findViewById(R.id.tvPeriods);
      // leftTime is the total term shown in the header, so period 3 of a 12-month plan shows 3/12.
      tvPeriods.setText(repayPlan.periods+"/"+leftTime);

      TextView tvRepaymentCorpus = (TextView) repayPlanView.findViewById(R.id.tvRepaymentCorpus);
      tvRepaymentCorpus.setText(repayPlan.repaymentCorpus+"元");
      TextView tvRepaymentInterest = (TextView) repayPlanView.findViewById(R.id.tvRepaymentInterest);
      tvRepaymentInterest.setText(repayPlan.repaymentInterest+"元");
      TextView tvRepaymentAll = (TextView) repayPlanView.findViewById(R.id.realRepaymentAll);
      // Java evaluates + from left to right, so the two amounts are combined before the unit is
      // added; if both are numeric that is their sum, for example 1000 and 50 give 1050元.
      tvRepaymentAll.setText((repayPlan.repaymentCorpus)+(repayPlan.repaymentInterest)+"元");

      TextView tvRepayTimeReal = (TextView) repayPlanView.findViewById(R.id.tvRepaymentTime );

      mLlContent.addView(repayPlanView);
    }
  }

  @Override
  public void showProgress() {
    showRefresh();

  }

  @Override
  public void hideProgress() {
    dismissRefresh();
  }
}
