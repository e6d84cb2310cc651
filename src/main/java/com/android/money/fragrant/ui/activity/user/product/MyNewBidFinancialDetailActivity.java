/*
 * Shows the details of one newcomer-bid investment record passed in the starting intent, with no
 * network call or refresh. The record is read before the layout is set. Once the layout exists,
 * setValues copies its fields into the bound views, adding unit suffixes, formatting the end time
 * as a date and mapping the numeric status to text. The loan-date row and the legal-contract entry
 * are hidden on this screen.
 */
package com.android.money.fragrant.ui.activity.user.product;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.data.model.main.newbid.NewBidWeFinancialRecordDetails;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import org.apache.commons.lang3.time.DateFormatUtils;

/*
* 新手标
* */
public class MyNewBidFinancialDetailActivity extends BaseActivity {


    @Bind(R.id.progressBar)
    RelativeLayout mProgressBar;
    @Bind(R.id.tvPName)
    TextView mTvPName;
    @Bind(R.id.tvPTitle)
    TextView mTvPTitle;
    @Bind(R.id.tvStatus)
    TextView mTvStatus;
    @Bind(R.id.tvProjectIncome)
    TextView mTvProjectIncome;
    @Bind(R.id.tvInterest)
    TextView mTvInterest;
    @Bind(R.id.tvReward)
    TextView mTvReward;
    @Bind(R.id.tvAmount)
    TextView mTvAmount;
    @Bind(R.id.tvPeriod)
    TextView mTvPeriod;
    @Bind(R.id.tvAPR)
    TextView mTvAPR;
    @Bind(R.id.tvLoanTime)
    TextView mTvLoanTime;
    @Bind(R.id.tvInvestTime)
    TextView mTvInvestTime;
    @Bind(R.id.tvRepayTime)
    TextView mTvRepayTime;
    @Bind(R.id.fangkuanriqi)
    LinearLayout mFangkuanriqi;
    @Bind(R.id.llInvestPlan)
    LinearLayout mLlInvestPlan;
    @Bind(R.id.btnLawContract)
    LinearLayout mBtnLawContract;
    @Bind(R.id.btnSubmit)
    Button mBtnSubmit;
    @Bind(R.id.swipe_container)
    SwipyRefreshLayout mSwipeContainer;

    @Bind(R.id.tvCashierTime)
    TextView tvCashierTime;
    @Bind(R.id.tvCapital)
    TextView tvCapital;
    @Bind(R.id.tvInteresta)
    TextView tvInterest;
    @Bind(R.id.tvRealInterest)
    TextView tvRealInterestp;
    @Bind(R.id.tvCurrentStatus)
    TextView tvCurrentStatus;


    private NewBidWeFinancialRecordDetails mDetails;

    @Override
    protected void beforeSetContentView() {
        // The intent must carry this serializable record under "we_Newbid_financial_details",
        // because setValues reads it without a null check.
        mDetails = (NewBidWeFinancialRecordDetails)requestIntent.getSerializableExtra("we_Newbid_financial_details");
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_my_product_finance_detail;
    }

    @Override
    protected void afterSetContentView() {
        showBackButton();
        setTitleText("新手标详情");
        // Pull-to-refresh is turned off because the screen only shows the record it was given and
        // has nothing to reload.
        mSwipeContainer.setEnabled(false);
        setValues();
    }

    private void setValues() {
        mTvPTitle.setText(mDetails.title);
        // The project income view and the interest view both show the same interest value.
        mTvProjectIncome.setText(mDetails.interest+"元");
        mTvInterest.setText(mDetails.interest+"元");
        mTvAmount.setText(mDetails.amount + "元");
        mTvPeriod.setText(mDetails.timeLimit+"天");
        mTvAPR.setText(mDetails.apr + "%");

        // The end time serves as both the repayment date here and the cashier time below, each
        // formatted as year-month-day.
        mTvRepayTime.setText(DateFormatUtils.format(mDetails.endTime,"yyyy-MM-dd"));//回款日期

        mFangkuanriqi.setVisibility(View.GONE);//放款日期

        tvCashierTime.setText(DateFormatUtils.format(mDetails.endTime,"yyyy-MM-dd"));
        tvCapital.setText(""+mDetails.amount);
        tvInterest.setText(""+mDetails.interest);
        // The parentheses make amount and interest combine before the empty-string prefix turns
        // the result into text; without them, the two would be appended as text one after the
        // other.
        tvRealInterestp.setText(""+(mDetails.amount+mDetails.interest));
        // Status 0 shows unpaid and 1 shows repaid in both status views; any other value leaves
        // whatever text those views already hold.
        switch (mDetails.status) {
            case 0:
                tvCurrentStatus.setText("未还款");
                mTvStatus.setText("未还款");
                break;
            case 1:
                tvCurrentStatus.setText("已还款");
                mTvStatus.setText("已还款");

        }
        mBtnLawContract.setVisibility(View.GONE);//法律合同

    }
}
