/*
 * Shows the details and repayment plan of one investment belonging to the account held in
 * AccountManager. The investment arrives as the serializable "invest" extra. beforeSetContentView
 * reads it and creates the presenter, and afterSetContentView fills the header from it and then
 * calls getData. getData asks the presenter for four pieces of data, and the onGet callbacks fill
 * the remaining views or keep the result in a field. A pull down from the top repeats getData. The
 * contract button requests an agreement and opens one of two screens. The submit button sets a
 * preference flag and closes with RESULT_OK.
 */
package com.android.money.fragrant.ui.activity.user.product;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.local.PreferencesHelper;
import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.product.BidInvestDetail;
import com.android.money.fragrant.data.model.user.BidInvestBillList;
import com.android.money.fragrant.data.model.user.BidProductDetail;
import com.android.money.fragrant.data.model.user.FinanceProduct;
import com.android.money.fragrant.presenter.impl.user.product.MyProductFinanceDetailPresenterWrapper;
import com.android.money.fragrant.presenter.user.product.MyProductFinanceDetailPresenter;
import com.android.money.fragrant.ui.activity.common.AgreeMentActivity;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.view.user.product.MyProductFinanceDetailView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class MyProductFinanceDetailActivity extends BaseActivity implements MyProductFinanceDetailView,SwipyRefreshLayout.OnRefreshListener {

    /**
     * Created in beforeSetContentView, before any view exists. getData and getAgreeMent both use
     * it, so they rely on that order.
     */
    private MyProductFinanceDetailPresenter mMyProductFinanceDetailPresenter;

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
    @Bind(R.id.llInvestPlan)
    LinearLayout mLlInvestPlan;
    @Bind(R.id.btnLawContract)
    LinearLayout mBtnLawContract;
    @Bind(R.id.btnSubmit)
    Button mBtnSubmit;
    @Bind(R.id.swipe_container)
    SwipyRefreshLayout mSwipeContainer;

    /**
     * mFinanceProduct supplies the ids for every request. mBidProductDetail stays null until
     * onGetBidProductDetail runs, and onViewAgreeMent checks that null to choose its branch.
     */
    private FinanceProduct mFinanceProduct;
    private BidInvestDetail mBidInvestDetail;
    private BidProductDetail mBidProductDetail;

    @Override
    protected void beforeSetContentView() {

        // Without this extra mFinanceProduct stays null, yet initViews and getData both
        // dereference it, so the launching intent must carry it.
        if (requestIntent.hasExtra("invest")) {
            mFinanceProduct = (FinanceProduct) requestIntent.getSerializableExtra("invest");
        }

        mMyProductFinanceDetailPresenter = getPresenter(new MyProductFinanceDetailPresenterWrapper(this));

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_my_product_finance_detail;
    }

    @Override
    protected void afterSetContentView() {

        // initViews runs before getData: it registers the refresh listener and shows the local
        // values that onGetBidProductDetail may later overwrite.
        initViews();
        YTQlog("===进来了没有===");
        getData();
    }

    private void initViews() {

        setTitleText("项目详情");
        showBackButton();
        mSwipeContainer.setOnRefreshListener(this);

        mTvPTitle.setText(mFinanceProduct.title);

        // Statuses 3 and 6 share one label. Any code outside the listed cases leaves the status
        // text as the layout set it.
        switch (mFinanceProduct.status){
            case -4:
                mTvStatus.setText("流标");
                break;
            case 2:
                mTvStatus.setText("筹标中");
                break;
            case 3:
            case 6:
                mTvStatus.setText("已满标");
                break;
            case 4:
                mTvStatus.setText("还款中");
                break;
            case 5:
                mTvStatus.setText("已结束");
                break;
            default:
                break;
        }
        // The contract button is visible only for status 4, the code handled by case 4 above;
        // every other status hides it and removes its space.
        if(4==mFinanceProduct.status){
            mBtnLawContract.setVisibility(View.VISIBLE);
        }else{
            mBtnLawContract.setVisibility(View.GONE);
        }

        // Double.toString keeps the decimal part, so an amount of 5000 shows as 5000.0.
        mTvAmount.setText(Double.toString(mFinanceProduct.amount));
        mTvPeriod.setText(mFinanceProduct.period + "个月");

        // This APR text is provisional; onGetBidProductDetail replaces it with the bid's own apr
        // and aprBetter.
        mTvAPR.setText(mFinanceProduct.apr+mFinanceProduct.apr_better+"％");

        mTvInvestTime.setText(DateFormatUtils.format(mFinanceProduct.time, "yyyy-MM-dd"));
    }

    @OnClick(R.id.btnLawContract)
    void clickLawContract() {
        getAgreeMent(mFinanceProduct.id);
    }

    @OnClick(R.id.btnSubmit)
    void  clickSubmit() {
        // The flag is written before the screen closes, and RESULT_OK is set before onBackPressed,
        // so the result is in place when the activity leaves.
        PreferencesHelper.putBoolean(mContext, "isGotoInvest", true);

        setResult(RESULT_OK);
        onBackPressed();
    }

    @Override
    public void onGetBidInvestDetail(BidInvestDetail bidProductDetail) {
        mBidInvestDetail=bidProductDetail;
    }

    @Override
    public void onGetBidInvestInterest(String bidInvestInterest) {
        // One string feeds both the project income and the interest views, each with a currency
        // suffix.
        mTvProjectIncome.setText(bidInvestInterest.toString() + "元");
        mTvInterest.setText(bidInvestInterest.toString() + "元");
    }

    @Override
    public void onGetBidInvestBillList(List<BidInvestBillList> bidProductDetail) {

        // Old rows are removed first so a refresh replaces the plan instead of appending to it; an
        // empty list leaves the container empty.
        mLlInvestPlan.removeAllViews();
        for (BidInvestBillList billList : bidProductDetail) {
            View view = layoutInflater.inflate(R.layout.activity_my_product_finance_detail_td, null);

            TextView tvCashierTime = (TextView) view.findViewById(R.id.tvCashierTime);
            TextView tvCapital = (TextView) view.findViewById(R.id.tvCapital);
            TextView tvInterest = (TextView) view.findViewById(R.id.tvInteresta);
            TextView tvRealInterest = (TextView) view.findViewById(R.id.tvRealInterest);
            TextView tvCurrentStatus = (TextView) view.findViewById(R.id.tvCurrentStatus);

            // A receive time of zero or below means no date yet and shows a dash placeholder
            // instead.
            if(billList.receiveTime>0){
                tvCashierTime.setText(DateFormatUtils.format(billList.receiveTime, "yyyy-MM-dd"));
            }else{
                tvCashierTime.setText(" -- ");
            }
            tvCapital.setText(Double.toString(billList.receiveCorpus));
            tvInterest.setText(Double.toString(billList.receiveInterest));
            // The real-received column adds corpus and interest, so 1000.0 and 12.5 show as
            // 1012.5.
            tvRealInterest.setText(Double.toString(billList.realReceiveCorpus+billList.realReceiveInterest));
            // Bill status codes from -7 to 0 each have a label; any other code keeps the row
            // layout's default text.
            switch (billList.status){
                case -7:
                    tvCurrentStatus.setText("已转让出");
                    break;
                case -6:
                    tvCurrentStatus.setText("逾期待收款");
                    break;
                case -5:
                    tvCurrentStatus.setText("待收款");
                    break;
                case -4:
                    tvCurrentStatus.setText("逾期收款");
                    break;
                case -3:
                    tvCurrentStatus.setText("本金垫付收款");
                    break;
                case -2:
                    tvCurrentStatus.setText("逾期未收款");
                    break;
                case -1:
                    tvCurrentStatus.setText("未收款");
                    break;
                case 0:
                    tvCurrentStatus.setText("正常收款");
                    break;
                default:
                    break;
            }
            mLlInvestPlan.addView(view);
        }
    }

    @Override
    public void onGetBidProductDetail(BidProductDetail bidProductDetail) {
        mBidProductDetail=bidProductDetail;
        mTvAPR.setText(mBidProductDetail.bid.apr + mBidProductDetail.bid.aprBetter+"％");
        // Loan and final-repayment dates are shown only for bid status 4 or 5. Any other status
        // clears both, so a refresh after a status change drops earlier dates.
        if(bidProductDetail.bid.status == 4 ||bidProductDetail.bid.status == 5){
            mTvLoanTime.setText(DateFormatUtils.format(mBidProductDetail.bid.auditTime, "yyyy-MM-dd"));
            mTvRepayTime.setText(DateFormatUtils.format(mBidProductDetail.bid.lastRepayTime, "yyyy-MM-dd"));
        }else{
            mTvLoanTime.setText("");
            mTvRepayTime.setText("");
        }

    }

    @Override
    public void onViewAgreeMent(CommonResult<Object> o) {
        YTQlog("==协议信息=="+o);
        // A null result counts as a failed request. A result with success false opens
        // LawContractActivity instead. That path reads mBidProductDetail, so it runs only after
        // onGetBidProductDetail has set it.
        if(o!=null){
            if(o!=null&&o.success){
                AgreeMentActivity.startUrl(mContext,o.obj.toString());
            }else if(mBidProductDetail!=null){
                Intent intent = new Intent(mContext, LawContractActivity.class);
                intent.putExtra("investId", mFinanceProduct.id);
                intent.putExtra("bidId", mFinanceProduct.bid_id);
                intent.putExtra("userId", mBidProductDetail.bid.userId);
                startActivity(intent);
            }else{
                showToast("请求失败");
            }
        }else{
            showToast("请求失败");
        }
    }

    public void getAgreeMent(String cid) {
        YTQlog("==参数=="+cid);
        // Sends the account id and password, two fixed arguments and the contract id; the answer
        // arrives through onViewAgreeMent.
        mMyProductFinanceDetailPresenter.getAgreeMent(AccountManager.userId,AccountManager.userPwd, "3",
               cid, "1");
    }

    @Override
    public void showProgress() {
        // Shows the base indicator only when the swipe spinner is not already running, so a user's
        // pull does not get a second indicator.
        if(mSwipeContainer!=null && !mSwipeContainer.isRefreshing()) {
            showRefresh();
        }
    }

    @Override
    public void hideProgress() {
        // Stops the swipe spinner when it is running; otherwise it dismisses the base indicator
        // that showProgress started.
        if(mSwipeContainer!=null && mSwipeContainer.isRefreshing()){
            mSwipeContainer.setRefreshing(false);
        }else{
            dismissRefresh();
        }
    }

    /**
     * Only a pull from the top reloads; a pull from the bottom triggers nothing here.
     */
    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        //---下拉刷新逻辑
        if(direction.equals(SwipyRefreshLayoutDirection.TOP)) {
            refresh();
        }
    }

    @Override
    public void getData() {
        // The product detail is keyed by bid_id and the other three requests by the investment id.
        // All four are issued back to back without waiting for one another.
        mMyProductFinanceDetailPresenter.getBidProductDetail(mFinanceProduct.bid_id);
        mMyProductFinanceDetailPresenter.getBidInvestDetail(mFinanceProduct.id);
        mMyProductFinanceDetailPresenter.getBidInvestInterest(AccountManager.userId, mFinanceProduct.id);
        mMyProductFinanceDetailPresenter.getBidInvestBillList(AccountManager.userId, mFinanceProduct.id);
    }

    @Override
    public void refresh() {
        getData();
    }
}
