/*
 * Loads one investment's bill details for the investId passed in the starting intent and shows
 * them, with an agreement row that fetches the loan agreement. The id is read before the layout is
 * set, and getData asks the presenter for the detail. onGetUserInvestDetail then stores the
 * returned Details in mDetails and fills the views. Tapping the agreement row sends mInvestId in a
 * request for the agreement, and onViewAgreeMent opens the returned URL.
 */
package com.android.money.fragrant.xbl.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.ui.activity.common.AgreeMentActivity;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.util.NumUtil;
import com.android.money.fragrant.xbl.model.BillDetailsModel;
import com.android.money.fragrant.xbl.presenter.BillDetailsPresenter;
import com.android.money.fragrant.xbl.view.BillDetailsView;
import com.android.money.fragrant.xbl.wrapper.BillDetailsPresenterWrapper;

import org.apache.commons.lang3.time.DateFormatUtils;

public class BillDetailsActivity extends BaseActivity implements BillDetailsView {
    @Bind(R.id.title)
    TextView titleView;
    @Bind(R.id.status)
    TextView txtStatus;
    @Bind(R.id.get_money)
    TextView txtGetMoney;
    @Bind(R.id.apr)
    TextView txtApr;
    @Bind(R.id.reward)
    TextView txtReward;
    @Bind(R.id.investment_money)
    TextView txtInvestmentMoney;
    @Bind(R.id.time)
    TextView txtTime;
    @Bind(R.id.year_lucre)
    TextView txtYearLucre;
    @Bind(R.id.investment_time)
    TextView txtInvestmentDate;
    @Bind(R.id.loan_time)
    TextView txtLoanTime;
    @Bind(R.id.payment_time)
    TextView txtPaymentTime;
    @Bind(R.id.get_time)
    TextView txtGetTime;
    @Bind(R.id.get_should_money)
    TextView txtShouldMoney;
    @Bind(R.id.should_apr)
    TextView txtShouldApr;
    @Bind(R.id.actual_money)
    TextView txtActualMoney;
    @Bind(R.id.tab_status)
    TextView txtTabStatus;

    @Bind(R.id.loanAgreement)
    LinearLayout mLoanAgreement;

    private BillDetailsPresenter mPresenter;
    /**
     * Copied from the intent extra "investId" in beforeSetContentView; it stays null when the
     * extra is absent. It is sent with the detail request and, as text, with the agreement
     * request.
     */
    private String mInvestId;
    //详情
    private BillDetailsModel.Details mDetails;//userInvestDetail详情-标的详情

    @Override
    protected void beforeSetContentView() {
        // requestIntent comes from BaseActivity. Reading it here, before the layout, means
        // mInvestId is set by the time afterSetContentView calls getData.
        mInvestId = requestIntent.getStringExtra("investId");
    }

    @Override
    protected int getContentView() {
        return R.layout.xbl_activity_details_bill;
    }

    @Override
    protected void afterSetContentView() {
        setTitleText("账单详情");
        showBackButton();
        mPresenter = getPresenter(new BillDetailsPresenterWrapper(this));
        //获取数据
        getData();
    }

    @Override
    public void getData() {
        super.getData();
        // Sends the account's static userId and userPwd along with the invest id.
        mPresenter.getUserInvestDetail(AccountManager.userId, AccountManager.userPwd, mInvestId);
    }

    /**
     * Returns without touching any view when obj is null; otherwise setValues fills the header
     * fields and this method fills the rest. Amount, rate, investment date, loan time and payment
     * time use append, which keeps the layout's own text in those views and adds the value after
     * it, so a second response adds a second copy. Dates are epoch milliseconds formatted as
     * yyyy-MM-dd in the default time zone, and a zero or negative time shows dashes instead.
     */
    @Override
    public void onGetUserInvestDetail(BillDetailsModel userInvetModel) {
        YTQlog("===详情==" + userInvetModel.toString());
        mDetails = userInvetModel.obj;
        if (mDetails == null) {
            return;
        }
        setValues(mDetails);

        txtInvestmentMoney.append(userInvetModel.obj.investAmount + "元");
        txtYearLucre.append(userInvetModel.obj.rate + "%");
        txtInvestmentDate.append(DateFormatUtils.format(userInvetModel.obj.time, "yyyy-MM-dd"));

        long loanTime = userInvetModel.obj.loanTime;
        if (loanTime <= 0) {
            txtLoanTime.append("  --  ");
        } else {
            txtLoanTime.append(DateFormatUtils.format(loanTime, "yyyy-MM-dd"));
        }

        if (userInvetModel.obj.backTime > 0) {
            txtGetTime.setText(DateFormatUtils.format(userInvetModel.obj.backTime, "yyyy-MM-dd"));
        } else {
            txtGetTime.setText(" -- ");
        }

        long overTime = userInvetModel.obj.bid_end_time;
        if (overTime <= 0) {
            txtPaymentTime.append("  --  ");
        } else {
            txtPaymentTime.append(DateFormatUtils.format(overTime, "yyyy-MM-dd"));
        }
        // The principal and interest strings go through Double.parseDouble, which throws on null
        // or non-numeric text, before NumUtil.getShortNumber formats them. principalInterest is
        // shown exactly as received.
        txtShouldMoney.setText(NumUtil.getShortNumber(Double.parseDouble(userInvetModel.obj.backPrincipal)));
        txtShouldApr.setText(NumUtil.getShortNumber(Double.parseDouble(userInvetModel.obj.backLixi)));
        txtActualMoney.setText(userInvetModel.obj.principalInterest);
        // The shown earnings are reward plus lixi, both parsed from strings. For reward "1.5" and
        // lixi "10.25", the view shows "11.75" as printed by String.valueOf(double).
        double num = Double.parseDouble(userInvetModel.obj.reward) + Double.parseDouble(userInvetModel.obj.lixi);
        txtGetMoney.setText(String.valueOf(num));
    }

    //协议信息
    @Override
    public void onViewAgreeMent(CommonResult<Object> result) {
        // On success, result.obj.toString() is handed to AgreeMentActivity.startUrl. A null result
        // and a success of false both end in the same failure toast.
        YTQlog("==协议信息==" + result);
        if (null != result && result.success) {
            AgreeMentActivity.startUrl(mContext, result.obj.toString());
        } else {
            showToast("请求失败");
        }
    }

    /**
     * The period suffix depends on periodUnit: -1 gives years, 0 gives months and every other
     * value gives days, so period 6 with unit 0 reads "6月". Status codes 0 to 5 and 9 set the same
     * label in both status views, and any other code leaves their earlier text. The agreement row
     * is visible only for status 4 or 5.
     */
    public void setValues(BillDetailsModel.Details details) {
        titleView.setText(details.bName);
        txtApr.setText(details.lixi);
        txtReward.setText(details.reward);
        if (details.periodUnit == -1) {//periodUnit 期限单位 -1:年 0:月 1:日
            txtTime.setText(details.period + "年");
        } else if (details.periodUnit == 0) {
            txtTime.setText(details.period + "月");
        } else {//日
            txtTime.setText(details.period + "日");
        }
        switch (details.status) {
            case 0:
                txtStatus.setText("担保中");
                txtTabStatus.setText("担保中");
                break;
            case 1:
                txtStatus.setText("担保完成");
                txtTabStatus.setText("担保完成");
                break;
            case 2:
                txtStatus.setText("借款中");
                txtTabStatus.setText("借款中");
                break;
            case 3:
                txtStatus.setText("待满标审核");
                txtTabStatus.setText("待满标审核");
                break;
            case 4:
                txtStatus.setText("还款中");
                txtTabStatus.setText("还款中");
                break;
            case 5:
                txtStatus.setText("已还款");
                txtTabStatus.setText("已还款");
                break;
            case 9:
                txtStatus.setText("草稿状态");
                txtTabStatus.setText("草稿状态");
                break;
        }
        if (details.status == 4 || details.status == 5) {
            mLoanAgreement.setVisibility(View.VISIBLE);
        } else {
            mLoanAgreement.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.loanAgreement)
    public void OnClickLoanAgreement() {
        // Bid is read only for the log line, and the agreement is requested by mInvestId. This
        // line dereferences mDetails, which onGetUserInvestDetail sets. Appending "" turns a null
        // mInvestId into the text "null".
        Long id = mDetails.Bid;
        YTQlog(mInvestId + "==id==" + id);
        getAgreeMent(mInvestId + "");
    }

    //借款协议
    public void getAgreeMent(String cid) {
        YTQlog("==参数==" + cid);
        // Sends the fixed values "3" and "1" with the account credentials and cid; onViewAgreeMent
        // handles the agreement result.
        mPresenter.getAgreeMent(AccountManager.userId, AccountManager.userPwd, "3", cid, "1");
    }

    /**
     * Both progress callbacks map onto the base activity's refresh indicator.
     */
    @Override
    public void showProgress() {
        showRefresh();
    }

    @Override
    public void hideProgress() {
        dismissRefresh();
    }
}
