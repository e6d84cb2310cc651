/*
 * Displays nine descriptive texts about a project, which the launching intent passes in as string
 * extras. beforeSetContentView copies each extra into a private field, and getContentView names
 * the layout. afterSetContentView sets the screen title and back button, then writes each stored
 * string into the TextView that the generated binder attached to it, so the strings are read
 * before the views are filled.
 */
package com.android.money.fragrant.ui.activity.product;

import android.widget.TextView;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity;

public class ProjectDetailActivity extends BaseActivity{
  @Bind(R.id.tvDescription) TextView mTvDescription;
  @Bind(R.id.tvFundUse) TextView mTvFundUse;
  @Bind(R.id.tvRepaymentDes) TextView mTvRepaymentDes;
  @Bind(R.id.tvBusinessBackground) TextView mTvBusinessBackground;
  @Bind(R.id.tvBusinessRange) TextView mTvBusinessRange;
  @Bind(R.id.tvOperateStatus) TextView mTvOperateStatus;
  @Bind(R.id.tvAgenciesIntroduction) TextView mTvAgenciesIntroduction;
  @Bind(R.id.tvAgenciesInformation) TextView mTvAgenciesInformation;
  @Bind(R.id.tvRiskControl) TextView mTvRiskControl;

  private String description;
  private String repaymentDes;
  private String fundUse;
  private String businessBackground;
  private String businessRange;
  private String operateStatus;
  private String agenciesIntroduction;
  private String agenciesInformation;
  private String agenciesRiskControl;


  @Override
  protected void beforeSetContentView() {
    // Each key must match the caller's key exactly, including the dotted agencies keys; a missing
    // extra leaves its field null, and setText(null) then shows an empty view.
    description = requestIntent.getStringExtra("description");
    repaymentDes = requestIntent.getStringExtra("repaymentDes");
    fundUse = requestIntent.getStringExtra("fundUse");
    businessBackground = requestIntent.getStringExtra("businessBackground");
    businessRange = requestIntent.getStringExtra("businessRange");
    operateStatus = requestIntent.getStringExtra("operateStatus");
    agenciesIntroduction = requestIntent.getStringExtra("agencies.introduction");
    agenciesInformation = requestIntent.getStringExtra("agencies.information");
    agenciesRiskControl = requestIntent.getStringExtra("agencies.riskControl");
  }

  @Override
  protected int getContentView() {
    return R.layout.activity_project_detail;
  }

  @Override
  protected void afterSetContentView() {
    setTitleText("项目详情");
    showBackButton();
    mTvDescription.setText(description);
    mTvRepaymentDes.setText(repaymentDes);
    mTvFundUse.setText(fundUse);
    mTvBusinessBackground.setText(businessBackground);
    mTvBusinessRange.setText(businessRange);
    mTvOperateStatus.setText(operateStatus);
    mTvAgenciesIntroduction.setText(agenciesIntroduction);
    mTvAgenciesInformation.setText(agenciesInformation);
    // The value read under agencies.riskControl is the one shown in the risk-control view.
    mTvRiskControl.setText(agenciesRiskControl);

  }
}
