/*
 * Shows one interbank-lending project and lets the user invest in it. On start it reads the
 * project id from the intent, and getData asks the presenter for account info, user settings and,
 * when an id was passed, the project details. The presenter's callbacks store each result in a
 * field. The details callback also fills the header, sets the submit button's state, starts the
 * countdown and rebuilds the three pager pages. A submit click needs stored settings with a trade
 * password set and an amount that passes checkAmount; then onConfirm sends the hashed password and
 * the amount, and onViewSubmit shows either the success screen or a failure dialog.
 */
package com.android.money.fragrant.ui.activity.product.interbanklendingproduct;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.common.LeftTimeCountDownTimer;
import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.product.BidInvest;
import com.android.money.fragrant.data.model.product.interbanklending.InterBankLendingDetails;
import com.android.money.fragrant.data.model.user.AccountInfo;
import com.android.money.fragrant.data.model.user.UserSetUp;
import com.android.money.fragrant.presenter.impl.product.interbanklendingproduct.InterBankLendingDetailsPresenterWrapper;
import com.android.money.fragrant.presenter.product.interbanklendingproduct.InterBankLendingDetailsPresenter;
import com.android.money.fragrant.ui.activity.account.ForgetTradePwdOneActivity;
import com.android.money.fragrant.ui.activity.account.SetTradePwdActivity;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.activity.product.InvestSuccessActivity;
import com.android.money.fragrant.ui.activity.user.topup.TopUpWithCardActivity;
import com.android.money.fragrant.ui.activity.user.topup.TopUpWithoutCardActivity;
import com.android.money.fragrant.ui.adapter.viewpager.MyViewPagerAdapter;
import com.android.money.fragrant.ui.fragment.dialog.FailInvestDialog;
import com.android.money.fragrant.ui.fragment.dialog.InputTradePwdDialog;
import com.android.money.fragrant.ui.fragment.product.interbanklendingproduct.InvestProjectOneFragment;
import com.android.money.fragrant.ui.fragment.product.interbanklendingproduct.InvestProjectThreeFragment;
import com.android.money.fragrant.ui.fragment.product.interbanklendingproduct.InvestProjectTwoFragment;
import com.android.money.fragrant.ui.view.product.interbanklendingproduct.InterBankLendingDetailsView;
import com.android.money.fragrant.util.DialogFactory;
import com.android.money.fragrant.util.Md5Algorithm;
import com.jakewharton.rxbinding.view.RxView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.view.RoundImageView;

import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.math.NumberUtils;
import org.apache.commons.lang3.time.DateFormatUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class InterBankLendingDetailsActivity extends BaseActivity implements InterBankLendingDetailsView,
        InputTradePwdDialog.OnClickListener,SwipyRefreshLayout.OnRefreshListener{
    @Bind(R.id.swipe_container)
    SwipyRefreshLayout   mSwipecontainer;
    @Bind(R.id.headimage)
    RoundImageView       mHeadimage;
    @Bind(R.id.name)
    TextView             mName;
    @Bind(R.id.VipRank)
    TextView             mVipRank;
    @Bind(R.id.company)
    TextView             mCompany;
    @Bind(R.id.creditRank)
    TextView             mCreditRank;
    @Bind(R.id.chairman)
    TextView             mChairman;
    @Bind(R.id.phone)
    TextView             mPhone;
    @Bind(R.id.idcard)
    TextView             mIdCard;
    @Bind(R.id.borrowmoney)
    RadioButton          mBorrowmoney;
    @Bind(R.id.xiangguan)
    RadioButton          mXiangguan;
    @Bind(R.id.historyinfo)
    RadioButton          mHistoryinfo;
    @Bind(R.id.viewpager)
    ViewPager            mViewpager;
    @Bind(R.id.amount)
    EditText             mAmount;
    @Bind(R.id.releasetime)
    TextView             mReleasetime;
    @Bind(R.id.overplustime)
    TextView             mOverplustime;
    @Bind(R.id.repaymenttiem)
    TextView             mRepaymenttiem;
    @Bind(R.id.editName)
    EditText             mEditname;
    @Bind(R.id.btnSubmit)
    Button               mBtnSubmit;
    /**
     * Holds -1 when the intent carried no "gid"; in that case getData and refresh never request
     * details.
     */
    private long         mId;
    private InterBankLendingDetailsPresenter mPresenter;
    private MyViewPagerAdapter               mViewPagerAdapter;
    /**
     * A new dialog is created on each accepted submit click; the retry button of the failure
     * dialog shows this same instance again.
     */
    private InputTradePwdDialog              tradePwdDialog;
    public static final String               investOne   = "investOne";
    public static final String               investTwo   = "investTwo";
    public static final String               investThree = "investThree";
    private InterBankLendingDetails          mDetails;//详情信息
    /**
     * Both dialogs are built the first time they are needed and then reused.
     */
    private Dialog mDialog;
    private Dialog mDialog2;
    /**
     * Minimum stake; onConfirm also uses it as the step when it rounds the amount down.
     */
    double startMoney = 1000;//投资金额起始
    private UserSetUp mUserSetUp;
    private AccountInfo       mAccountInfo;//账户信息
    /**
     * Set in onConfirm and read in onViewSubmit, so the success screen reports the amount that was
     * actually sent.
     */
    private String            mSubmitAmount;
    @Override
    protected void beforeSetContentView() {
        // Reads the project id with a default of -1 before the layout is inflated.
        mId = requestIntent.getLongExtra("gid",-1);
        YTQlog("");

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_product_investproject_detail_grant;
    }

    @Override
    protected void afterSetContentView() {
        setTitleText("项目详情");
        showBackButton();
        // The presenter has to exist before getData runs. The pager listener is set up before any
        // data arrives.
        mPresenter = getPresenter(new InterBankLendingDetailsPresenterWrapper(this));
        initViewPager();
        getData();
        mSwipecontainer.setOnRefreshListener(this);
        setonClickView();
    }
    @Override
    public void getData(){
        // The three requests are independent and their replies can come back in any order, so each
        // callback only stores its own result.
        mPresenter.getAccountInfo(AccountManager.userId, AccountManager.userPwd);
        mPresenter.getUserSetInfo(AccountManager.userId,AccountManager.userPwd);
        if (mId!=-1){
            mPresenter.getInterBankLendingDetails(mId,AccountManager.userId);
        }
    }

    /**
     * Creates the adapter but does not attach it; the pager gets the adapter only once the details
     * arrive.
     */
    private void initViewPager() {
        mViewPagerAdapter = new MyViewPagerAdapter( getSupportFragmentManager(), mContext);
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Maps the page index to its radio button, the reverse of the three onClick
                // methods, so a swipe and a tap keep the same tab checked.
                if(0==position){
                    mBorrowmoney.setChecked(true);
                }else if(1==position){
                    mXiangguan.setChecked(true);
                }else if(2==position){
                    mHistoryinfo.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    @Override
    public void showProgress() {
        // Shows the base refresh indicator only when pull-to-refresh is not already spinning.
        if(mSwipecontainer != null && !mSwipecontainer.isRefreshing()){
            this.showRefresh();
        }
    }

    @Override
    public void hideProgress() {
        // Stops the pull-to-refresh spinner if it is running, and always dismisses the base
        // indicator as well.
        if(mSwipecontainer != null && mSwipecontainer.isRefreshing()){
            mSwipecontainer.setRefreshing(false);
        }
        this.dismissRefresh();
    }

    @OnClick(R.id.borrowmoney)
    public void onClickBorrowmoney() {
        mViewpager.setCurrentItem(0);
    }

    @OnClick(R.id.xiangguan)
    public void onClickXiangguan() {
        mViewpager.setCurrentItem(1);
    }

    @OnClick(R.id.historyinfo)
    public void onClickHistoryinfo() {
        mViewpager.setCurrentItem(2);
    }
    @Override
    public void onViewInterBankLendingDetails(InterBankLendingDetails details) {
        YTQlog("=="+"详情信息=="+details.toString());
        mDetails = details;
        setValues(details);
        //一
        InvestProjectOneFragment oneFragment = new InvestProjectOneFragment();
        Bundle onebundle = new Bundle();
        onebundle.putSerializable("onedetails",details);
        oneFragment.setArguments(onebundle);
        //二
        InvestProjectTwoFragment twoFragment = new InvestProjectTwoFragment();
        Bundle twobundle = new Bundle();
        twobundle.putSerializable("twodetails",details);
        twoFragment.setArguments(twobundle);
        //三
        InvestProjectThreeFragment threeFragment = new InvestProjectThreeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userid","" + mDetails.obj.user_id);
        threeFragment.setArguments(bundle);

        // Clearing before adding means a refresh replaces the pages instead of appending to them.
        // This keeps exactly three pages at indices 0 to 2, matching the radio buttons.
        mViewPagerAdapter.clearFragments();
        mViewPagerAdapter.addFragment(oneFragment);
        mViewPagerAdapter.addFragment(twoFragment);
        mViewPagerAdapter.addFragment(threeFragment);
        // Setting the adapter again makes the pager rebuild its pages; the first tab is then
        // selected in both the pager and the radio group.
        mViewpager.setAdapter(mViewPagerAdapter);
        mViewpager.setCurrentItem(0);
        mBorrowmoney.setChecked(true);
    }

    @Override
    public void onGetAccountInfo(AccountInfo accountInfo) {
           mAccountInfo = accountInfo;
    }

    @Override
    public void onViewSubmit(CommonResult<BidInvest> commonResult) {
        YTQlog("==="+"信息=="+commonResult);
        if (commonResult!=null&&commonResult.success){ //入账成功
            Intent intent = new Intent(mContext, InvestSuccessActivity.class);
            intent.putExtra("type","type_interbanklending");
            String am = mSubmitAmount;
            intent.putExtra("money",am);
            mContext.startActivity(intent);
            // Closes the details screen behind the success screen that was just started.
            mContext.onBackPressed();
        }else {
            FailInvestDialog investDialog = new FailInvestDialog();
            Bundle bundle = new Bundle();
            if (commonResult!=null&&commonResult.obj!=null){
                bundle.putString("content",""+commonResult.obj.res_desc);
            }
            investDialog.setArguments(bundle);
            investDialog.show(fm, "FailInvestDialog");
            investDialog.setOnClickListener(new FailInvestDialog.OnClickListener() {
                @Override
                public void onConfirm(View view, DialogFragment dialog) {
                    switch (view.getId()) {
                        //忘记密码
                        case R.id.cancel:
                            Intent intent = new Intent(mContext, ForgetTradePwdOneActivity.class);
                            startActivityForResult(intent, 16);
                            break;
                        //重试
                        case R.id.confirm:
                            // Retry shows the existing password dialog again only when it is not
                            // already visible, after clearing any digits typed earlier.
                            if (!tradePwdDialog.isVisible()) {
                                if (tradePwdDialog.pswPwd != null) {
                                    tradePwdDialog.pswPwd.clearPassword();
                                }
                                tradePwdDialog.show(fm, "InputTradePwdDialog");
                            }
                            break;
                    }

                }
            });
        }
    }

    @Override
    public void onViewUserSetInfo(UserSetUp info) {
        mUserSetUp = info;
    }

    public void setValues(InterBankLendingDetails details){
        YTQlog("==设置了没有啊==="+details.obj.toString());
        mName.setText(details.obj.reality_name);
        mVipRank.setText(details.obj.typeName);
        mChairman.setText(details.obj.position);
        mCreditRank.setText("信用等级："+details.obj.rating+"");
        mCompany.setText(details.obj.company);
        mPhone.setText(details.obj.mobile);
        mIdCard.setText(details.obj.id_number);
        mReleasetime.setText(DateFormatUtils.format(details.obj.time, "yyyy-MM-dd"));
        // Maps status to the button: 2 allows investing; 3 or 6 shows "collected"; 4 shows
        // "repayment"; any other value shows "end". Every case except 2 disables the button.
        if (details.obj.status==2){
            //未满报名中
            mBtnSubmit.setEnabled(true);
            mBtnSubmit.setText(R.string.invest);
        }else if (details.obj.status==3||details.obj.status==6){
            //已满报名结束
            mBtnSubmit.setEnabled(false);
            mBtnSubmit.setText(R.string.collected);
        }else if(details.obj.status==4){
            mBtnSubmit.setEnabled(false);
            mBtnSubmit.setText(R.string.repayment);
        }else {
            //已结束还款
            mBtnSubmit.setEnabled(false);
            mBtnSubmit.setText(R.string.end);
        }
        // At 100 or more the remaining-time field shows dashes. Otherwise the countdown starts,
        // which reads mDetails, so mDetails must be assigned before setValues runs.
        if (details.obj.loan_schedule>=100){
            mOverplustime.setText("- - - -");
        }else {
            startCountDown();
        }
        long bid_endt_time = details.obj.bid_end_time;
        // A bid_end_time of 0 or less has no date to format, so dashes are shown instead.
        if (bid_endt_time>0)
        mRepaymenttiem.setText(DateFormatUtils.format(bid_endt_time, "yyyy-MM-dd"));
        else
        mRepaymenttiem.setText("- - - -");
        mEditname.setText(details.obj.balance + "元");
    }

    private void setonClickView() {
        // throttleFirst lets the first click through and drops any further clicks for 3 seconds,
        // which stops repeated dialogs from a double tap.
        RxView.clicks(mBtnSubmit)
                .throttleFirst(3, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // With no settings stored yet, the click only triggers a new fetch; the
                        // user has to click again after it arrives.
                        if (mUserSetUp==null){
                            showToast("请重试");
                            mPresenter.getUserSetInfo(AccountManager.userId, AccountManager.userPwd);
                        }else {
                            // Only an exact match with this string counts as a set password; any
                            // other value, including null, leads to the dialog for setting one.
                            if ("已设置".equals(mUserSetUp.payPassword)) {
                               String amount = checkAmount();
                                if (amount!=null) {
                                    tradePwdDialog = new InputTradePwdDialog();
                                    tradePwdDialog.setOnClickListener(InterBankLendingDetailsActivity.this);
                                    tradePwdDialog.show(fm, "InputTradePwdDialog");
                                }
                            } else {
                                showTopUpDialog2();
                            }
                        }
                    }
                });
    }

    /**
     * Its positive button opens the set-password screen with request code 29; an OK result there
     * refetches the user settings in onActivityResult.
     */
    void showTopUpDialog2() {
        if (mDialog2 == null) {
            mDialog2 = DialogFactory.createDialog(mContext, null, "交易密码未设置", "去设置", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(mContext, SetTradePwdActivity.class);
                    intent.putExtra("userId", AccountManager.userId);
                    intent.putExtra("isRegistered", true);
                    startActivityForResult(intent, 29);
                }

            }, "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

        }
        mDialog2.show();
    }
    @Nullable
    private String checkAmount() {
        if (mDetails == null) {
            showToast("请重试");
            return null;
        }
        String amount = mAmount.getText().toString().trim();
        double am = NumberUtils.toDouble(amount);
        double v = mDetails.obj.amount - mDetails.obj.has_invested_amount;
          // Empty input shows a toast and leaves amount null, which is then returned at the end.
          if(TextUtils.isEmpty(amount)){
            showToast("理财金额不能为空");
              amount = null;
        }else{
            // When less than the minimum stake is left, the remaining amount itself becomes the
            // floor; otherwise the floor is startMoney.
            if (v < startMoney) {
                if (Double.parseDouble(amount) < v) {
                    showToast("投资金额少于"+v);
                    return null;
                }
            } else {
                if (Double.parseDouble(amount) < startMoney) {
                    showToast("投资金额少于"+startMoney);
                    return null;
                }
            }

            if (mDetails!=null){
                if (am>v){
                    showToast("理财金额不得大于剩余可投金额！");
                    amount = null;
                }else {
                    // Top-up is offered when the balance is zero, below startMoney, or below the
                    // requested amount.
                    if (mDetails.obj.balance==0){
                        showTopUpDialog();
                        amount = null;
                    }else if(mDetails.obj.balance<startMoney){
                        showTopUpDialog();
                        amount = null;
                    }else{
                        if(am>mDetails.obj.balance){
                            showTopUpDialog();
                            amount = null;
                        }
                    }
                }
            }
        }
        return amount;
    }
    void showTopUpDialog() {
        if (mDialog == null) {
            // Its positive button needs the stored account info; with at least one bank card it
            // opens the top-up-with-card screen and passes the bank details, otherwise the screen
            // without a card. Both use request code 21.
            mDialog = DialogFactory.createDialog(mContext, null, "您的账户余额不足", "去充值", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (mAccountInfo == null) {
                        showToast("请重试");
                        mPresenter.getAccountInfo(AccountManager.userId, AccountManager.userPwd);
                        return;
                    }
                    if (mAccountInfo.obj.bankCount > 0) {
                        Intent intent = new Intent(mContext, TopUpWithCardActivity.class);
                        intent.putExtra("balance", mAccountInfo.obj.balance);
                        intent.putExtra("name", mAccountInfo.obj.name);
                        intent.putExtra("idNumber", mAccountInfo.obj.idNumber);
                        intent.putExtra("bankName", mAccountInfo.obj.bankName);
                        intent.putExtra("bankCode", mAccountInfo.obj.bankCode);
                        startActivityForResult(intent, 21);

                    } else {
                        Intent intent = new Intent(mContext, TopUpWithoutCardActivity.class);
                        intent.putExtra("balance", mAccountInfo.obj.balance);
                        intent.putExtra("name", mAccountInfo.obj.name);
                        intent.putExtra("idNumber", mAccountInfo.obj.idNumber);
                        startActivityForResult(intent, 21);
                    }
                }

            }, "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }
        mDialog.show();
    }
    @Override
    public void onConfirm(String pwd, DialogFragment dialog) {
        dialog.dismiss();
        String pwda = Md5Algorithm.getMD5(pwd + "TRADE_PWD_SALT_PLACEHOLDER");
        String am = mAmount.getText().toString().trim();
        double v = mDetails.obj.amount - mDetails.obj.has_invested_amount;
        String currentNum = null;
        // When at least startMoney is left, the input is cut to whole thousands, so 2500 becomes
        // "2000". Otherwise the whole remaining amount is sent as a double string, for example
        // "500.0", whatever was typed.
        if (v >= startMoney) {
            // round the amount down to a multiple of 1000
            long l1 = Long.parseLong(am) / 1000;
            currentNum = (l1 * 1000) + "";
        } else {
            currentNum = v + "";
        }
        mSubmitAmount = currentNum;
        String userId = AccountManager.userId;
        mPresenter.getSubmit(mId,currentNum,Long.parseLong(userId),pwda,"2");
    }

    @Override
    public void refresh() {
        super.refresh();
        if (mId!=-1){
            mPresenter.getInterBankLendingDetails(mId,AccountManager.userId);
        }
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
       refresh();
    }
    private LeftTimeCountDownTimer mLeftTimeCountDownTimer;
    @Override
    protected void onDestroy() {
        // Cancelling the timer stops its ticks from writing into views after the activity is
        // destroyed.
        super.onDestroy();
        if (mLeftTimeCountDownTimer != null) {
            mLeftTimeCountDownTimer.cancel();
            mLeftTimeCountDownTimer = null;
        }

    }
    private void startCountDown() {
        // Cancels any earlier timer so a refresh does not leave two timers writing to the same
        // field.
        if (mLeftTimeCountDownTimer != null) {
            mLeftTimeCountDownTimer.cancel();
            mLeftTimeCountDownTimer = null;
        }

        // shenyu is multiplied by 1000 to get milliseconds (90 becomes 90000 ms), and the timer
        // ticks every 100 ms.
        mLeftTimeCountDownTimer = new LeftTimeCountDownTimer(mDetails.obj.shenyu * 1000L, 100){
            @Override
            public void onFinish() {
                super.onFinish();
            }
        };
        mLeftTimeCountDownTimer.setOnTimeChangeListener(new LeftTimeCountDownTimer.OnTimeChangeListener() {
            @Override
            public void onTick(CharSequence time) {
                // Each tick shows the timer's formatted remaining time.
                mOverplustime.setText(time);
            }
        });
        mLeftTimeCountDownTimer.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        // Only an OK result for request code 29 is acted on, by refetching the settings so the
        // next submit sees the new trade password.
        if(resultCode==RESULT_OK){
            switch (requestCode){
                case 29:
                    mPresenter.getUserSetInfo(AccountManager.userId, AccountManager.userPwd);
                    break;
            }
        }
    }
}
