/*
 * Shows one investment project and leads the user from it into investing. The project comes from
 * the starting Intent, either as a serialized Bid whose own fields are shown at once, or as a
 * receiver id string. Each onResume calls getData, which asks the presenter for details by
 * whichever id is present and, when logged in, for the user's setup state. The presenter answers
 * through onGetProductDetails, which fills the views, sets the submit button by status and may
 * start a countdown. It also answers through onGetUserSetUp, whose result clickSubmit checks in
 * order before investing. Child screens are opened with request codes that onActivityResult
 * matches to reload data or close this screen.
 */
package com.android.money.fragrant.ui.activity.product;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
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
import com.android.money.fragrant.data.model.main.Bid;
import com.android.money.fragrant.data.model.product.ProductDetails;
import com.android.money.fragrant.data.model.user.AccountInfo;
import com.android.money.fragrant.data.model.user.UserSetUp;
import com.android.money.fragrant.presenter.impl.product.ProductDetailPresenterWrapper;
import com.android.money.fragrant.presenter.product.ProductDetailPresenter;
import com.android.money.fragrant.ui.activity.account.LoginOneActivity;
import com.android.money.fragrant.ui.activity.account.RealNameCertifyActivity;
import com.android.money.fragrant.ui.activity.account.SetTradePwdActivity;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.activity.common.WebViewActivity;
import com.android.money.fragrant.ui.view.product.ProductDetailView;
import com.android.money.fragrant.util.NumUtil;
import com.liulishuo.magicprogresswidget.MagicProgressBar;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.apache.commons.lang3.time.DateFormatUtils;

import timber.log.Timber;

/**
 * 项目详情
 */
public class ProductDetailActivity extends BaseActivity
        implements SwipyRefreshLayout.OnRefreshListener, ProductDetailView {

    @Bind(R.id.btnSubmit)
    Button btnSubmit;
    @Bind(R.id.tvProjectName)
    TextView mTvProjectName;
    @Bind(R.id.tvProjectTime)
    TextView mTvProjectTime;
    @Bind(R.id.tvProjectRate)
    TextView mTvProjectRate;
    @Bind(R.id.tvProjectRatePlus)
    TextView mTvProjectRatePlus;
    @Bind(R.id.mpbProjectProgress)
    MagicProgressBar mMpbProjectProgress;
    @Bind(R.id.tvProjectProgress)
    TextView mTvProjectProgress;
    @Bind(R.id.tvProjectScale)
    TextView mTvProjectScale;
    @Bind(R.id.tvProjectPrice)
    TextView mTvProjectPrice;
    @Bind(R.id.tvProjectIssueTime)
    TextView mTvProjectIssueTime;
    @Bind(R.id.tvProjectCom)
    TextView mTvProjectCom;
    @Bind(R.id.tvProjectSafeguard)
    TextView mTvProjectSafeguard;
    @Bind(R.id.tvProjectRepay)
    TextView mTvProjectRepay;
    @Bind(R.id.tvProjectRepayTime)
    TextView mTvProjectRepayTime;
    @Bind(R.id.tvProjectLeftTime)
    TextView mTvProjectLeftTime;
    @Bind(R.id.btnProjectDetail)
    LinearLayout mBtnProjectDetail;
    @Bind(R.id.btnRepayPlan)
    LinearLayout mBtnRepayPlan;
    @Bind(R.id.btnFinancialRecord)
    LinearLayout mBtnFinancialRecord;
    @Bind(R.id.swipe_container)
    SwipyRefreshLayout mSwipeContainer;
    @Bind(R.id.tvPeopleCount)
    TextView tvPeopleCount;
    @Bind(R.id.tvSmallPrice)
    TextView tvSmallPrice;
    @Bind(R.id.tvLabelLeftTime)
    TextView tvLabelLeftTime;
    /**
     * Created in beforeSetContentView, so it exists before onResume first calls getData.
     */
    private ProductDetailPresenter mProductDetailPresenter;
    private Bid mBid;
    /**
     * Stays null until the first onGetProductDetails. While it is null, the project detail and
     * repay plan buttons reload instead of opening their screens.
     */
    private ProductDetails mProductDetails;
    /**
     * Read independently of the Bid extra, so both ids can be set. In that case getData requests
     * details once for each id.
     */
    private String mRid; // receiverId
    /**
     * Set only by onGetUserSetUp. clickSubmit needs it non-null before it can check certification
     * and trade password.
     */
    private UserSetUp mUserSetUp;
    /**
     * At most one timer is kept. startCountDown replaces it, and onDestroy cancels it.
     */
    private LeftTimeCountDownTimer mLeftTimeCountDownTimer;
    @Bind(R.id.progressBar)
    View progressBar;
    /**
     * True when the Intent carries formMain. A logged-out user is then sent to login first, and if
     * that login does not return RESULT_OK this screen closes too.
     */
    private boolean isFormMain=false;

    @Override
    protected void beforeSetContentView() {
        isFormMain=requestIntent.getBooleanExtra("formMain",false);
        if (isFormMain && !AccountManager.isLogin(mContext)){
            // Uses request code 31, the same code clickSubmit uses. onActivityResult closes the
            // screen on a failed login only when isFormMain is set.
            startActivityForResult(new Intent(mContext,LoginOneActivity.class),31);
        }
        mProductDetailPresenter = getPresenter(new ProductDetailPresenterWrapper(this));
        if (requestIntent.hasExtra("Bid")) {
            mBid = (Bid) requestIntent.getSerializableExtra("Bid");
            Timber.d(mBid.toString());
        }
        // A missing extra leaves mRid null, and TextUtils.isEmpty treats that the same as an empty
        // id.
        mRid = requestIntent.getStringExtra("receiverid");
        YTQlog("==id=="+mRid);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_product_detail;
    }

    @Override
    protected void afterSetContentView() {
        setTitleText("投资项目");
        showBackButton();
        // Prefills the views from the passed Bid so something shows before the network answer.
        // onGetProductDetails later overwrites these same views. Remaining amount, repay time and
        // left time only get placeholders here.
        if (mBid != null) {
            mTvProjectName.setText(mBid.title);
            mTvProjectTime.setText(mBid.period + "个月");
            mTvProjectRate.setText(mBid.apr + "%");
            if (mBid.apr_better > 0) {
                mTvProjectRatePlus.setText("已加息" + mBid.apr_better + "%");
            }
            YTQlog("==不为空的时候传进来的值=="+mBid.loan_schedule);
            // loan_schedule is a percent and is shown with a % sign. Dividing by 100f gives the
            // fraction passed to the bar, so 45 displays as 45% and sets 0.45.
            mMpbProjectProgress.setSmoothPercent(mBid.loan_schedule / 100f);
            mTvProjectProgress.setText(mBid.loan_schedule + "%");
            mTvProjectScale.setText(Double.toString(mBid.amount));
            // 剩余可投
            mTvProjectPrice.setText("");
            // 设置日期yyyy-MM-dd
            mTvProjectIssueTime.setText(DateFormatUtils.format(mBid.time, "yyyy-MM-dd"));
            mTvProjectCom.setText("担保公司：" + mBid.aname);
            mTvProjectRepay.setText(mBid.rname);
            // 还款文字左边时间设置
            mTvProjectRepayTime.setText("----");
            // 标题剩余时间设置
            mTvProjectLeftTime.setText("");
        }
        // Pull-to-refresh is hooked up only after the layout is set, because mSwipeContainer is
        // bound only then.
        mSwipeContainer.setOnRefreshListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 判断是否登录
        if (AccountManager.isLogin(mContext)) {
            // The button is reset on every resume because the login state can change while another
            // screen is open. Both branches enable it, and a later details answer may disable it
            // again based on status.
            btnSubmit.setText("立即投标");
            btnSubmit.setEnabled(true);
        } else {
            btnSubmit.setText("登陆/注册");
            btnSubmit.setEnabled(true);
        }
        // Reloading on every resume means returning from any child screen shows fresh status and
        // setup.
        getData();
    }

    @Override
    public void getData() {
        // If the Bid has no id and mRid is empty, no details request is sent and mProductDetails
        // stays as it was.
        if (mBid != null) {
            mProductDetailPresenter.getProductDetails(mBid.id);
        }
        YTQlog("==他做了没有=="+mRid);
        // 不为空才去做请求
        if (!TextUtils.isEmpty(mRid)) {
            mProductDetailPresenter.getProductDetails(mRid);
        }
        // 如果是登录的，去查看有没有设置payPassword
        if (AccountManager.isLogin(mContext)) {
            // The setup request uses the static credentials held by AccountManager. A logged-out
            // user never gets an mUserSetUp.
            mProductDetailPresenter.getUserSetUp(AccountManager.userId, AccountManager.userPwd);
        }
    }

    @Override
    public void refresh() {
        getData();
    }



    /**
     * With no details loaded yet, this only triggers a reload and shows no message. The user has
     * to tap again once the data arrives.
     */
    @OnClick(R.id.btnProjectDetail) void clickProjectDetail() {
        if (mProductDetails == null) {
            getData();
        } else {
            // ProjectDetailActivity must read these same extra keys. The agencies values need
            // mProductDetails.agencies to be present.
            Intent intent = new Intent(mContext, ProjectDetailActivity.class);
            intent.putExtra("description", mProductDetails.bid.description);             // 项目描述
            intent.putExtra("repaymentDes", mProductDetails.bid.repaymentDes);           // 资金来源
            intent.putExtra("fundUse", mProductDetails.bid.fundUse);                     // 资金用途
            intent.putExtra("businessBackground", mProductDetails.bid.businessBackground); // 业务背景
            intent.putExtra("businessRange", mProductDetails.bid.businessRange);         // 经营范围
            intent.putExtra("operateStatus", mProductDetails.bid.operateStatus);         // 经营情况
            intent.putExtra("agencies.introduction", mProductDetails.agencies.introduction); // 个人背景
            intent.putExtra("agencies.information", mProductDetails.agencies.information); // 个人资料
            intent.putExtra("agencies.riskControl", mProductDetails.agencies.riskControl); // 风险控制
            startActivity(intent);
        }
    }

    @OnClick(R.id.btnRepayPlan) void clickRepayPlan() {
        if (mProductDetails == null) {
            showToast("请稍后再试...");
            getData();
        } else {
            Intent intent = new Intent(mContext, RepayPlanActivity.class);
            // The Bid's id takes priority over mRid. If neither exists, no bidId extra is sent.
            if (mBid != null) {
                intent.putExtra("bidId", mBid.id);
            } else if (!TextUtils.isEmpty(mRid)) {
                intent.putExtra("bidId", mRid);
            }
            intent.putExtra("title", mProductDetails.bid.title);       // 标题
            intent.putExtra("leftTime", mProductDetails.bid.period);   // 时间
            intent.putExtra("dh", mProductDetails.dh);                 // 利息
            intent.putExtra("amount", mProductDetails.bid.amount);     // 总金额
            startActivity(intent);
        }
    }

    @OnClick(R.id.btnFinancialRecord) void clickFinancialRecord() {
        // Unlike the two buttons above, this one does not wait for the details to load; it only
        // needs an id, and it opens even when there is none.
        Intent intent = new Intent(mContext, FinancialRecordActivity.class);
        if (mBid != null) {
            intent.putExtra("bidId", mBid.id);
        } else if (!TextUtils.isEmpty(mRid)) {
            intent.putExtra("bidId", mRid);
        }
        startActivity(intent);
    }

    /**
     * Opens a fixed page in WebViewActivity. The address stays the same whichever project is on
     * screen.
     */
    @OnClick(R.id.btnensureway)
    public void onclickEnsureway(){
        WebViewActivity.startUrl(mContext,"http://weixin.lender.example/bid/appbiddetail2?id=294");
    }

    @OnClick(R.id.relevantagreement)
    public void onclickAgreement(){
        WebViewActivity.startUrl(mContext,"http://weixin.lender.example/bid/appbidBubi?id=312");
    }

    /**
     *  登陆操作去判断是否实名认证执行setp
     */
    @OnClick(R.id.btnSubmit) void clickSubmit() {
        // The checks run in order: login, then loaded setup, then real-name state, then trade
        // password. Because equals is called on the literal, a null name counts as certified and a
        // null payPassword counts as not set. For example, a logged-in user whose name is not
        // "未认证" and whose payPassword is null is sent to set a trade password.
        if (!AccountManager.isLogin(mContext)) {
            startActivityForResult(new Intent(mContext, LoginOneActivity.class), 31);
        } else {
            if (mUserSetUp == null) {
                showToast("请稍后再试");
                getData();
            } else {
                if ("未认证".equals(mUserSetUp.name)) {
                    showToast("请先实名认证");
                    gotoRealNameCertify();
                } else {
                    if (!"已设置".equals(mUserSetUp.payPassword)) {
                        showToast("请先设置交易密码");
                        gotoSetTradePwd();
                    } else {
                        gotoInvest();
                    }
                }
            }
        }
    }

    /**
     * Request code 29. On RESULT_OK, getData reloads mUserSetUp so the next submit tap sees the
     * new password state.
     */
    private void gotoSetTradePwd() {
        Intent intent = new Intent(mContext, SetTradePwdActivity.class);
        intent.putExtra("userId", AccountManager.userId);
        intent.putExtra("isRegistered", true);
        startActivityForResult(intent, 29);
    }

    /**
     * Request code 23. On RESULT_OK, getData reloads the setup in the same way.
     */
    private void gotoRealNameCertify() {
        Intent intent = new Intent(mContext, RealNameCertifyActivity.class);
        intent.putExtra("isRegistered", true);
        intent.putExtra("userId", AccountManager.userId);
        startActivityForResult(intent, 23);
    }

    /**
     * Request code 11. On RESULT_OK, this screen closes as well and returns the user past the
     * project.
     */
    private void gotoInvest() {
        Intent intent = new Intent(mContext, InvestProjectActivity.class);
        if (mBid != null) {
            intent.putExtra("bidId", mBid.id);
        } else if (!TextUtils.isEmpty(mRid)) {
            intent.putExtra("bidId", mRid);
        }
        startActivityForResult(intent, 11);
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Only a pull from the top reloads. A pull from the bottom does nothing here.
        if (direction.equals(SwipyRefreshLayoutDirection.TOP)) {
            refresh();
        }
    }

    @Override
    public void onGetProductDetails(ProductDetails productDetails) {
        // The details are stored before any view is touched, so clicks that arrive afterward use
        // the new data.
        mProductDetails = productDetails;
        YTQlog("==项目详情=="+mProductDetails.toString());
        YTQlog("==项目详情=="+productDetails.toString());
        mTvProjectName.setText(productDetails.bid.title);
        mTvProjectTime.setText(productDetails.bid.period + "个月");
        mTvProjectRate.setText(productDetails.bid.apr + productDetails.bid.aprBetter +"%");
        if (productDetails.bid.aprBetter > 0) {
            mTvProjectRatePlus.setText("已加息" + productDetails.bid.aprBetter + "%");
        }
        YTQlog("==数据刷新的进度=="+productDetails.bid.loanSchedule);
        mMpbProjectProgress.setSmoothPercent(productDetails.bid.loanSchedule / 100f);
        mTvProjectProgress.setText(NumUtil.removeZero(Float.toString(productDetails.bid.loanSchedule)) + "%");
        mTvProjectScale.setText(NumUtil.removeZero(Double.toString(productDetails.bid.amount)));

        // 剩余可投
        mTvProjectPrice.setText(NumUtil.removeZero(Double.toString(productDetails.bid.amount - productDetails.bid.hasInvestedAmount)));

        // 设置日期yyyy-MM-dd
        mTvProjectIssueTime.setText(DateFormatUtils.format(productDetails.bid.time, "yyyy-MM-dd"));
        mTvProjectCom.setText("担保公司：" + productDetails.agencies.name);
        mTvProjectRepay.setText(productDetails.repaymentType.name);

        // Status 2 starts the countdown, and any other status shows a placeholder. The checks that
        // follow may disable the button for statuses 3 to 6.
        if (productDetails.bid.status == 2) {
            startCountDown(productDetails);
        } else {
            mTvProjectLeftTime.setText("---- ----");
        }

        tvSmallPrice.setText(productDetails.bid.minInvestAmount + "元起投");

        // These checks run after the presenter answers, which comes after onResume enabled the
        // button, so they have the final say on its text and state.
        if(productDetails.bid.status == 4){
            btnSubmit.setEnabled(false);
            btnSubmit.setText(R.string.repayment);
            mTvProjectRepayTime.setText(DateFormatUtils.format(productDetails.bid.repaymentTime, "yyyy-MM-dd"));//还款于字段展示的数据为还款完成时间
        }

        if(productDetails.bid.status == 5){

            btnSubmit.setEnabled(false);
            btnSubmit.setText(R.string.end);
            mTvProjectRepayTime.setText(DateFormatUtils.format(productDetails.bid.repaymentTime, "yyyy-MM-dd"));//还款于字段展示的数据为还款完成时间
        }

        if(productDetails.bid.status == 6 || productDetails.bid.status == 3){
            btnSubmit.setEnabled(false);
            btnSubmit.setText(R.string.collected);
        }

        // 设置参与人数
        if (TextUtils.isEmpty(productDetails.investusercount2)) {
            // A null or empty count is shown as 0, not as blank text.
            tvPeopleCount.setText("0");
        } else {
            tvPeopleCount.setText(productDetails.investusercount2);
        }

        // This check runs last, so it overrides any button text or countdown set above. If status
        // was also 2, startCountDown runs twice and the second call cancels the first timer.
        if (productDetails.bidstatus == 1) {
            mTvProjectIssueTime.setText("---- ----");
            tvLabelLeftTime.setText("发布倒计时：");
            startCountDown(productDetails);
            btnSubmit.setEnabled(false);
            btnSubmit.setText(R.string.please_look_forward_to);
        }
    }

    private void startCountDown(ProductDetails productDetails) {
        // Cancelling the old timer first ensures that only one timer updates the label and
        // triggers reloads.
        if (mLeftTimeCountDownTimer != null) {
            mLeftTimeCountDownTimer.cancel();
            mLeftTimeCountDownTimer = null;
        }
        // The duration comes from productDetails.day multiplied by 1000, with 100 as the second
        // argument. The timer starts only after its listener is set.
        mLeftTimeCountDownTimer = new LeftTimeCountDownTimer(productDetails.day * 1000, 100);
        mLeftTimeCountDownTimer.setOnTimeChangeListener(new LeftTimeCountDownTimer.OnTimeChangeListener() {
            @Override
            public void onTick(CharSequence time) {
                // When the displayed time reaches zero, the data is reloaded so the screen picks
                // up the project's new status.
                if ("0时0分0秒".equals(time)) {
                    getData();
                }

                // The field can be null after unbind, so the tick checks it before writing.
                if (mTvProjectLeftTime != null) {
                    mTvProjectLeftTime.setText(time);
                }
            }
        });
        mLeftTimeCountDownTimer.start();
    }

    @Override
    public void showProgress() {
        // Skips showing the base refresh indicator when the user is already pulling, so only one
        // indicator is visible.
        if (mSwipeContainer != null && !mSwipeContainer.isRefreshing()) {
            showRefresh();
        }
    }

    @Override
    public void hideProgress() {
        // Ends the swipe animation if one is running. Otherwise it dismisses the base indicator
        // that showProgress opened.
        if (mSwipeContainer != null && mSwipeContainer.isRefreshing()) {
            mSwipeContainer.setRefreshing(false);
        } else {
            dismissRefresh();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Timber.d("requestCode:"+requestCode+"  resultCode:"+resultCode);
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code is matched to a result: 11 closes on success, 31 closes on a failed
        // login only when isFormMain is set, and 29 and 23 reload on success.
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            onBackPressed();
        }
        if (requestCode == 31 && resultCode != Activity.RESULT_OK && isFormMain) {
            onBackPressed();
        }
        if (requestCode == 29 && resultCode == Activity.RESULT_OK) {
            getData();
        }
        if (requestCode == 23 && resultCode == Activity.RESULT_OK) {
            getData();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelled here so that no tick calls getData or writes to views after the screen is
        // destroyed.
        if (mLeftTimeCountDownTimer != null) {
            mLeftTimeCountDownTimer.cancel();
            mLeftTimeCountDownTimer = null;
        }
    }

    /**
     * These view callbacks are required by the interface but do nothing on this screen.
     */
    @Override
    public void onuploadImage(CommonResult<Object> o) {

    }

    @Override
    public void refreshAccountInfo(AccountInfo accountInfo) {

    }

    @Override
    public void onGetUserSetUp(UserSetUp userDetail) {
        // Overwritten on each answer, so clickSubmit always checks the most recent state received.
        mUserSetUp = userDetail;
    }
}
