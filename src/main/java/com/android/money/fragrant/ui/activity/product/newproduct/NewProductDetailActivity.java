/*
 * Shows one investment product's details and leads the user toward investing in it.
 * beforeSetContentView reads the bid ids from the launching intent and creates the presenter.
 * afterSetContentView hides unused sections and requests the older-format details, while each
 * resume, top pull-to-refresh, and successful certification or trade-password result calls getData
 * for new details and user setup. The presenter answers through onGetProductDetails,
 * onGetOldProductDetails and onGetUserSetUp, which fill fields that the click handlers read later.
 * Request codes 11, 23, 29 and 31 tie each launched screen to its branch in onActivityResult.
 */
package com.android.money.fragrant.ui.activity.product.newproduct;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.common.LeftTimeCountDownTimer;
import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.main.newbid.NewBidDetail;
import com.android.money.fragrant.data.model.product.ProductDetails;
import com.android.money.fragrant.data.model.user.AccountInfo;
import com.android.money.fragrant.data.model.user.UserSetUp;
import com.android.money.fragrant.presenter.impl.product.NewProductDetailPresenterWrapper;
import com.android.money.fragrant.presenter.product.NewProductDetailPresenter;
import com.android.money.fragrant.ui.activity.account.LoginOneActivity;
import com.android.money.fragrant.ui.activity.account.RealNameCertifyActivity;
import com.android.money.fragrant.ui.activity.account.SetTradePwdActivity;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.activity.product.FinancialRecordActivity;
import com.android.money.fragrant.ui.activity.product.InvestProjectActivity;
import com.android.money.fragrant.ui.activity.product.ProjectDetailActivity;
import com.android.money.fragrant.ui.view.product.NewProductDetailView;
import com.android.money.fragrant.ui.widget.WaveLoadingView;
import com.android.money.fragrant.util.NumUtil;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.apache.commons.lang3.time.DateFormatUtils;

import timber.log.Timber;

public class NewProductDetailActivity extends BaseActivity implements SwipyRefreshLayout.OnRefreshListener,
        NewProductDetailView {


    @Bind(R.id.btnSubmit)
    Button btnSubmit;
    @Bind(R.id.Productprogress)
    WaveLoadingView mProductprogress;
    @Bind(R.id.new_title)
    TextView mNewTitle;
    @Bind(R.id.yearrate)
    TextView mYearRate;
    @Bind(R.id.projectduration)
    TextView mProjectDuration;
    @Bind(R.id.releasetime)
    TextView mReleasetime;
    @Bind(R.id.projectscale)
    TextView mProjectScale;
    @Bind(R.id.tvPeopleCount)
    TextView tvPeopleCount;
    @Bind(R.id.currentinterest)
    TextView mCurrentInterest;
    @Bind(R.id.youzhizhaiquan)
    TextView mYouzhizhaiquan;
    @Bind(R.id.benxibaozhang)
    TextView mBenxibaozhang;
    @Bind(R.id.daoqihuanben)
    TextView mDaoqihuanben;
    @Bind(R.id.remainingtime)
    TextView mRemainingtime;
    @Bind(R.id.btnProjectDetail)
    LinearLayout mBtnProjectDetail;
    @Bind(R.id.btnensureway)
    LinearLayout mbtnensureway;
    @Bind(R.id.btnRepayPlan)
    LinearLayout mBtnRepayPlan;
    @Bind(R.id.btnFinancialRecord)
    LinearLayout mBtnFinancialRecord;
    @Bind(R.id.relevantagreement)
    LinearLayout mRelevantagreement;
    @Bind(R.id.swipe_container)
    SwipyRefreshLayout mSwipeContainer;

    /**
     * Older-format details, filled only by onGetOldProductDetails. clickProjectDetail copies its
     * bid and agencies texts into extras, and requests the data again while this is still null.
     */
    private ProductDetails moldProductDetails;
    private NewProductDetailPresenter mProductDetailPresenter;
    /**
     * Parsed from the newBid_id extra; it stays 0 when that extra is missing or empty. It is used
     * both for the detail request and for the financial record screen.
     */
    private long mNewBidid;
    private String mBidid;
    private String mRid;
    /**
     * Last result passed to onGetProductDetails, possibly null; gotoInvest sends it whole to the
     * invest screen.
     */
    private NewBidDetail mProductDetails;
    /**
     * Null until onGetUserSetUp delivers a value; clickSubmit will not proceed past its second
     * check while this is null.
     */
    private UserSetUp mUserSetUp;

    /**
     * Holds the single running countdown; startCountDown and onDestroy cancel it before replacing
     * or dropping it.
     */
    private LeftTimeCountDownTimer mLeftTimeCountDownTimer;
    private boolean isFormMain = false;//是否从首页进来

    public NewProductDetailActivity() {
    }

    @Override
    protected void beforeSetContentView() {
        // A logged-out user arriving from the home screen is sent to login at once with request
        // 31. onActivityResult closes this screen when that login does not return RESULT_OK.
        isFormMain = requestIntent.getBooleanExtra("formMain",false);
        if ((isFormMain && !AccountManager.isLogin(mContext))){
            startActivityForResult(new Intent(mContext,LoginOneActivity.class),31);
        }
        // The presenter must exist before getData or getOldProductDetail run, since both call it
        // without a null check.
        mProductDetailPresenter = getPresenter(new NewProductDetailPresenterWrapper(this));
        if (requestIntent.hasExtra("newBid_id")) {
            String did = requestIntent.getStringExtra("newBid_id");
         YTQlog("==产来的值=="+did);
            if (!TextUtils.isEmpty(did)){
                // An empty value leaves mNewBidid at 0, while a non-numeric value makes
                // Long.parseLong throw NumberFormatException.
                mNewBidid = Long.parseLong(did);
            }
        }
        mBidid = requestIntent.getStringExtra("bidid");
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_product_new_detail;
    }

    @Override
    protected void afterSetContentView() {
        setTitleText("投资项目");
        showTitleRightText("更多");
        showBackButton();
        mSwipeContainer.setOnRefreshListener(this);
        mBtnRepayPlan.setVisibility(View.GONE);
        // Old details are requested once per creation, not on every resume; clickProjectDetail
        // asks again if they have not arrived by the time it is tapped.
        getOldProductDetail();

        // These three sections stay hidden for this product type and are never shown again
        // elsewhere in this class.
        mbtnensureway.setVisibility(View.GONE);
        mBtnRepayPlan.setVisibility(View.GONE);
        mRelevantagreement.setVisibility(View.GONE);
    }

    @Override
    protected void setTitleRightButtonEvent() {
        super.setTitleRightButtonEvent();
        // finish follows startActivity, so the product list replaces this screen instead of
        // stacking on top of it.
        Intent intent = new Intent(mContext, NewProductFinanceListActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both branches leave the button enabled and change only its label; clickSubmit itself
        // sends logged-out users to login. onGetProductDetails may disable the button afterwards
        // for a full or finished bid.
        if (AccountManager.isLogin(mContext)) {
            btnSubmit.setText("立即投标");
            btnSubmit.setEnabled(true);
        } else {
            btnSubmit.setText("登陆/注册");
            btnSubmit.setEnabled(true);
        }
        // Runs on every resume, so coming back from login, invest or certification reloads the
        // details and user setup.
        getData();
    }

    @Override
    public void getData() {
        final long did = mNewBidid;
        String uId = AccountManager.userId;
        // A details request needs an id other than -1 and a non-empty user id. The user id is
        // parsed as a long, so a non-numeric value throws.
        if (did != -1&&!TextUtils.isEmpty(uId)){
            mProductDetailPresenter.getNewProductDetails(mNewBidid, Long.parseLong(uId));
        }
        YTQlog(mBidid+"==他做了没有=="+uId);
        // A non-empty mRid triggers a second details request using that id in place of mNewBidid.
        if (!TextUtils.isEmpty(mRid)){
          mProductDetailPresenter.getNewProductDetails(Long.parseLong(mRid), Long.parseLong(AccountManager.userId));
        }
        // User setup is requested only for a logged-in user, and it is the data clickSubmit checks
        // before allowing an investment.
        if (AccountManager.isLogin(mContext)) {
            mProductDetailPresenter.getUserSetUp(AccountManager.userId, AccountManager.userPwd);
        }
    }
    public void getOldProductDetail(){
        YTQlog("==mbidid=="+mBidid);
        if (!TextUtils.isEmpty(mBidid)){
          mProductDetailPresenter.getoldProductDetails(mBidid);
        }
    }


    @Override
    public void refresh() {
        getData();

    }

    @OnClick(R.id.btnProjectDetail)
    void clickProjectDetail() {
        // While the old details are missing, a tap only starts another request and opens nothing;
        // the user has to tap again once they arrive.
        if(moldProductDetails==null){
            YTQlog("==为空了===");
            getOldProductDetail();
        }else{
            // Copies texts from bid and agencies into extras, so both must be non-null in the
            // stored result.
            Intent intent = new Intent(mContext, ProjectDetailActivity.class);
            intent.putExtra("description", moldProductDetails.bid.description);
            intent.putExtra("repaymentDes", moldProductDetails.bid.repaymentDes);
            intent.putExtra("fundUse", moldProductDetails.bid.fundUse);
            intent.putExtra("businessBackground", moldProductDetails.bid.businessBackground);
            intent.putExtra("businessRange", moldProductDetails.bid.businessRange);
            intent.putExtra("operateStatus", moldProductDetails.bid.operateStatus);
            intent.putExtra("agencies.introduction", moldProductDetails.agencies.introduction);
           intent.putExtra("agencies.information", moldProductDetails.agencies.information);
            intent.putExtra("agencies.riskControl", moldProductDetails.agencies.riskControl);
            startActivity(intent);
        }
    }

    @OnClick(R.id.btnFinancialRecord)
    void clickFinancialRecord() {

        Intent intent = new Intent(mContext, FinancialRecordActivity.class);
        // The id goes out as a string by appending it to an empty string, so 1024 becomes "1024".
        intent.putExtra("bidId", mNewBidid+"");
       intent.putExtra("newBid_type", "newbidtype");
        startActivity(intent);
    }

    @OnClick(R.id.btnSubmit)
    void clickSubmit() {
        // The checks run in order and stop at the first failure: login (request 31), loaded user
        // setup (toast and reload), real-name status (request 23), trade password (request 29),
        // and finally invest (request 11).
        if (!AccountManager.isLogin(mContext)) {
            startActivityForResult(new Intent(mContext, LoginOneActivity.class),
                    31);
            return;
        }
        if (mUserSetUp == null) {
            showToast("请稍后再试");
            getData();
            return;
        }
        // Only a name exactly equal to this status string counts as uncertified; any other value,
        // null included, passes this check.
        if ("未认证".equals(mUserSetUp.name)) {
            showToast("请先实名认证");
            gotoRealNameCertify();
            return;
        }
        // This test is the reverse of the one above: payPassword must equal the marker exactly, so
        // a null or any other value leads to the trade-password screen.
        if (!"已设置".equals(mUserSetUp.payPassword)) {
            showToast("请先设置交易密码");
            gotoSetTradePwd();
            return;
        }

        gotoInvest();

    }

    private void gotoSetTradePwd() {
        Intent intent = new Intent(mContext, SetTradePwdActivity.class);
        intent.putExtra("userId", AccountManager.userId);
        intent.putExtra("isRegistered",true);
        startActivityForResult(intent, 29);
    }

    private void gotoRealNameCertify() {
        Intent intent = new Intent(mContext, RealNameCertifyActivity.class);
        intent.putExtra("isRegistered",true);
        intent.putExtra("userId", AccountManager.userId);
        startActivityForResult(intent, 23);
    }

    private void gotoInvest() {
        Intent intent = new Intent(mContext, InvestProjectActivity.class);
        intent.putExtra("newBid_type", "newbidtype");
        // The whole NewBidDetail is sent, and newBid_type tells the invest screen that this is the
        // new-style model; it is null if no details have loaded yet.
        intent.putExtra("newbidmodel", mProductDetails);//新模式传过去的是NewBidDetail对象
        startActivityForResult(intent, 11);
    }


    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Only a pull from the top reloads; a pull in any other direction does nothing here.
        if (direction.equals(SwipyRefreshLayoutDirection.TOP)) {
            refresh();
        }
    }

    @Override
    public void onGetProductDetails(NewBidDetail newBidDetail) {

        // The result is stored before the null check, so a null result clears the bid that
        // gotoInvest would otherwise send.
        mProductDetails = newBidDetail;
        if (newBidDetail != null) {
            mNewTitle.setText(newBidDetail.title);
            mYearRate.setText(newBidDetail.apr + "%");
            SpannableString spanString = new SpannableString(newBidDetail.timeLimit +"天");
            AbsoluteSizeSpan span = new AbsoluteSizeSpan( 36);
            RelativeSizeSpan sizeSpan=new RelativeSizeSpan(0.5f);
            // The span covers only the text after the digits, shrinking the day suffix to half
            // size. For a timeLimit of "30", the text "30天" is spanned from index 2 to 3.
            spanString.setSpan(sizeSpan, newBidDetail.timeLimit.length(), spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mProjectDuration.setText(spanString);

            // The cleaned loanSchedule must parse as a number. Any fraction is dropped for the progress value.
            mProductprogress.setProgressValue((int) Double.parseDouble(NumUtil.removeZero(newBidDetail.loanSchedule)));
            // The title keeps the cleaned text as it is, so a fraction such as "45.5" shows as
            // "45.5%" while the wave value above is 45.
            mProductprogress.setCenterTitle(NumUtil.removeZero(newBidDetail.loanSchedule) + "%");
            mProductprogress.setCenterTitleColor(Color.WHITE);
            // amount must parse as a double before getShortNumber formats it for display; a
            // non-numeric amount throws here.
            mProjectScale.setText(NumUtil.getShortNumber(Double.parseDouble(newBidDetail.amount)));
            String time = newBidDetail.time;
            if (!TextUtils.isEmpty(time)) {
                // time holds epoch milliseconds as text and is shown as year-month-day. An empty
                // value leaves whatever text was there before.
                mReleasetime.setText(DateFormatUtils.format(Long.parseLong(time), "yyyy-MM-dd"));
            }
            if (TextUtils.isEmpty(newBidDetail.investCnt)) {
                tvPeopleCount.setText("0");
            } else {
                tvPeopleCount.setText(newBidDetail.investCnt);
            }
            // With a positive endTime, only status 2 and status 3 change the button; any other
            // status keeps the label and enabled state set in onResume. With no time left, the
            // button is disabled and shows the repayment label whatever the status.
            if (newBidDetail.endTime > 0) {
                switch (newBidDetail.status) {
                    case 2://待回款（满标）
                        btnSubmit.setEnabled(false);
                        btnSubmit.setText(R.string.repayment);
                        break;
                    case 3://项目结束（还款完毕）
                        btnSubmit.setEnabled(false);
                        btnSubmit.setText(R.string.end);
                        break;
                }
            }else{
                btnSubmit.setEnabled(false);
                btnSubmit.setText(R.string.repayment);
            }

            startCountDown(newBidDetail);
        }
    }

    @Override
    public void onGetOldProductDetails(ProductDetails productDetails) {
        moldProductDetails = productDetails;
    }

    private void startCountDown(NewBidDetail productDetails) {
        // Each load calls this method, so the previous timer is cancelled first to keep only one
        // timer writing to mRemainingtime.
        if (mLeftTimeCountDownTimer != null) {
            mLeftTimeCountDownTimer.cancel();
            mLeftTimeCountDownTimer = null;
        }
        final long endTime = productDetails.endTime;
        if (endTime <= 0) {
            mRemainingtime.setText(" --- ");
        }

        // endTime is multiplied by 1000 and passed with a 100 step; for example, 3600 becomes
        // 3,600,000.
        mLeftTimeCountDownTimer = new LeftTimeCountDownTimer(endTime * 1000, 100) {
            @Override
            public void onFinish() {
                super.onFinish();
            }
        };
        mLeftTimeCountDownTimer.setOnTimeChangeListener(new LeftTimeCountDownTimer.OnTimeChangeListener() {
            @Override
            public void onTick(CharSequence time) {
                // Ticks continue until the timer is cancelled, so the view field is checked before
                // each update.
                if (mRemainingtime != null) {
                    mRemainingtime.setText( time);
                }
            }


        });
        mLeftTimeCountDownTimer.start();
    }

    @Override
    public void showProgress() {
        // showRefresh is called only when the swipe container is not already showing its own
        // refresh spinner.
        if (mSwipeContainer != null && !mSwipeContainer.isRefreshing()) {
            showRefresh();
        }
    }

    @Override
    public void hideProgress() {
        // Stops the swipe spinner if it is running and then always calls dismissRefresh, covering
        // loads started either by showProgress or by a pull.
        if (mSwipeContainer != null && mSwipeContainer.isRefreshing()) {
            mSwipeContainer.setRefreshing(false);
        }
        dismissRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Timber.d("requestCode:" + requestCode + "  resultCode:" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
        // Code 11: a completed investment closes this screen. Code 31: a failed login closes it
        // only when opened from the home screen. Codes 29 and 23: success reloads data so
        // mUserSetUp reflects the change. Any other code or result is ignored.
        switch (requestCode) {
            case 11:
                if (resultCode != Activity.RESULT_OK) return;
                onBackPressed();
                break;
            case 31:
                if (resultCode != Activity.RESULT_OK&&isFormMain)
                    onBackPressed();
                break;
            case 29:
                if (resultCode != Activity.RESULT_OK) return;
                getData();
                break;
            case 23:
                if (resultCode != Activity.RESULT_OK) return;
                getData();
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops further ticks after the screen is destroyed.
        if (mLeftTimeCountDownTimer != null) {
            mLeftTimeCountDownTimer.cancel();
            mLeftTimeCountDownTimer = null;
        }
    }

    @Override
    public void onGetUserSetUp(UserSetUp userDetail) {
        // clickSubmit reads this value; if it is null, the next submit shows a retry toast and
        // calls getData again.
        mUserSetUp = userDetail;
    }

    @Override
    public void onuploadImage(CommonResult<Object> o) {

    }

    @Override
    public void refreshAccountInfo(AccountInfo accountInfo) {

    }


}
