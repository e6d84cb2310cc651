/*
 * Shows one investment project card built from a Bid passed in the fragment arguments, and opens a
 * detail screen when the submit button is pressed. initViews reads the bid and a type marker and
 * fills in the name, combined rate, term, progress and scale. The marker newbidtype shows the
 * red-packet icon and a term in days; any other marker hides the icon and gives the term in
 * months. onResume refreshes the bonus label, progress and button text, and clickSubmt chooses one
 * of three detail activities. onDestroyView cancels the countdown timer field, and startCountDown
 * cancels it before replacing it.
 */
package com.android.money.fragrant.ui.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.common.LeftTimeCountDownTimer;
import com.android.money.fragrant.data.model.main.Bid;
import com.android.money.fragrant.ui.activity.product.ProductDetailActivity;
import com.android.money.fragrant.ui.activity.product.interbanklendingproduct.InterBankLendingDetailsActivity;
import com.android.money.fragrant.ui.activity.product.newproduct.NewProductDetailActivity;
import com.android.money.fragrant.ui.fragment.BaseFragment;
import com.android.money.fragrant.util.NumUtil;

/**
 * 功能描述：主界面底部子页面项目的每一个项目Fragment
 */
public class MainSubFragment extends BaseFragment {
    /*
    *=========================================================================
    * Widget区
    *=========================================================================
    */
    @Bind(R.id.tvProjectName)
    TextView mTvProjectName;
    @Bind(R.id.tvProjectRate)
    TextView mTvProjectRate;
    @Bind(R.id.tvProjectRatePlus)
    TextView mTvProjectRatePlus;
    /**
     * Receives loan_schedule unchanged, the same number the text view shows with a percent sign.
     */
    @Bind(R.id.mpbProjectProgress)
    ProgressBar mDpProjectProgress;
    /**
     * Shows the countdown started by startCountDown and is hidden when that countdown finishes.
     */
    @Bind(R.id.start_activity)
    TextView mStartAcitivity;
    @Bind(R.id.tvProjectProgress)
    TextView mTvProjectProgress;
    @Bind(R.id.tvProjectScale)
    TextView mTvProjectScale;
    @Bind(R.id.projectduration)
    TextView mProjectduration;
    @Bind(R.id.btnSubmit)
    Button mBtnSubmit;
    @Bind(R.id.tvAname)
    TextView mTvAname;
    @Bind(R.id.newBidredpacket)
    ImageView mNewBidredpacket;

    /*
    * =========================================================================
    * 参数区
    * =========================================================================
    */
    private LeftTimeCountDownTimer mLeftTimeCountDownTimer;

    /**
     * 每个主页项目的数据
     */
    Bid mBid;
    /**
     * Holds the newBid_type argument; only the exact value newbidtype selects the new-user paths,
     * and null or any other value takes the regular paths.
     */
    private String mNewBidtype;

    /*
    *=========================================================================
    * 方法区
    *=========================================================================
    */

    @Override
    protected int getRootView() {
        return R.layout.fragment_new_main_sub;
    }

    @Override
    protected void initViews() {
        // Requires an arguments Bundle that holds a Serializable Bid under bid and, optionally, a
        // String under newBid_type.
        Bundle bundle = getArguments();
        mBid = (Bid ) (bundle.getSerializable("bid"));
        mNewBidtype = bundle.getString("newBid_type");
        // With no bid in the arguments, the card keeps its layout defaults.
        if (mBid != null) {
            if ("newbidtype".equals(mNewBidtype)) {
                // 为新手标
                mNewBidredpacket.setVisibility(View.VISIBLE);
                mTvProjectName.setText(mBid.title);
                // The rate shown is the base plus the bonus, so a base of 8 with a bonus of 2
                // displays a combined rate of 10.
                mTvProjectRate.setText("" + (mBid.apr + mBid.apr_better));
                mProjectduration.setText("项目期限:" + mBid.period + "天");

                int loan_schedule = mBid.loan_schedule;
                mDpProjectProgress.setProgress(0);
                mTvProjectProgress.setText(loan_schedule + "%");
                mDpProjectProgress.setProgress(loan_schedule);

                mTvProjectScale.setText("规模：" + NumUtil.getShortNumber(mBid.amount));
            }
            else {
                mNewBidredpacket.setVisibility(View.GONE);
                mTvProjectName.setText(mBid.title);
                mTvProjectRate.setText("" + (mBid.apr + mBid.apr_better));
                // The bonus label appears only for a positive apr_better; for example, 1.5 shows
                // the added-interest caption above 1.5%.
                if (mBid.apr_better > 0) {
                    mTvProjectRatePlus.setVisibility(View.VISIBLE);
                    mTvProjectRatePlus.setText("已加息\n" + mBid.apr_better + "%");
                } else {
                    mTvProjectRatePlus.setVisibility(View.GONE);
                }
                // Regular bids give the term in months, while the new-bid branch above gives it in
                // days.
                mProjectduration.setText("项目期限:" + mBid.period + "月");

                int loan_schedule = mBid.loan_schedule;
                mDpProjectProgress.setProgress(0);
                mTvProjectProgress.setText(loan_schedule + "%");
                mDpProjectProgress.setProgress(loan_schedule);

                mTvProjectScale.setText("规模：" + NumUtil.getShortNumber(mBid.amount));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //设置加息
        if (mBid.apr_better > 0) {
            mTvProjectRatePlus.setVisibility(View.VISIBLE);
            mTvProjectRatePlus.setText("已加息\n" + mBid.apr_better + "%");
        } else {
            mTvProjectRatePlus.setVisibility(View.GONE);
        }
        mDpProjectProgress.setProgress(mBid.loan_schedule);
        // Checked on each resume, so after returning from signing in, the button changes from the
        // login/register text to the invest-now text.
        if (!AccountManager.isLogin(mContext)) {
            mBtnSubmit.setText("登录/注册");
        } else {
            mBtnSubmit.setText("立即理财");
        }
    }

    @OnClick(R.id.newBidredpacket)
    public void onClickNewBid() {
    }

    @OnClick(R.id.btnProject)
    void clickProject() {
    }

    @OnClick(R.id.btnSubmit)
    void clickSubmt() {
        Intent intent = new Intent();
        // The week and half-month product names come from string resources and are compared with
        // pname to select the interbank detail screen.
        String weekvalue=getResources().getString(R.string.main_week);
        String halfmoonvalue=getResources().getString(R.string.main_halfmoon);
        // The new-bid check comes first, so a new bid whose pname matches a week or half-month
        // product still opens NewProductDetailActivity.
        if ("newbidtype".equals(mNewBidtype)) {
            intent.setClass(getContext(), NewProductDetailActivity.class);
            intent.putExtra("newBid_id", mBid.id);
            intent.putExtra("bidid", mBid.bidId);
            intent.putExtra("formMain", true);
        }
        else if(weekvalue.equals(mBid.pname)||halfmoonvalue.equals(mBid.pname)){
            intent.setClass(getContext(), InterBankLendingDetailsActivity.class);
            // gid stays -1 when the bid id is null or empty; otherwise parseLong converts it and
            // throws NumberFormatException for non-numeric text.
            long gid=-1;
            if(!TextUtils.isEmpty(mBid.id)){
                gid=Long.parseLong(mBid.id);
            }
            intent.putExtra("gid",gid);
        }
        else {
            intent.setClass(getContext(), ProductDetailActivity.class);
            // The whole Bid goes as a Serializable extra, while the other two paths pass only ids.
            intent.putExtra("Bid", mBid);
            intent.putExtra("formMain", true);
        }
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        // Cancelled before the views are torn down, so no later tick or finish callback touches
        // mStartAcitivity.
        if(mLeftTimeCountDownTimer != null){
            mLeftTimeCountDownTimer.cancel();
            mLeftTimeCountDownTimer = null;
        }
        super.onDestroyView();
    }

    /**
     * 开抢倒计时
     */
    private void startCountDown() {
        // Cancels any earlier timer so that only one countdown updates the label.
        if(mLeftTimeCountDownTimer != null) {
            mLeftTimeCountDownTimer.cancel();
            mLeftTimeCountDownTimer = null;
        }
        // day1 is counted in seconds, so day1 of 90 gives 90,000 ms, with a tick every 100 ms; the
        // long literal keeps the multiplication in long arithmetic.
        mLeftTimeCountDownTimer = new LeftTimeCountDownTimer(mBid.day1 * 1000L, 100L) {
            @Override
            public void onFinish() {
                super.onFinish();
                mStartAcitivity.setVisibility(View.GONE);
            }
        };
        mLeftTimeCountDownTimer.setOnTimeChangeListener(new LeftTimeCountDownTimer.OnTimeChangeListener() {
            @Override
            public void onTick(CharSequence time) {
                // Each tick prefixes the formatted remaining time with the start-grabbing caption.
                mStartAcitivity.setText("开抢：" + time);
            }
        });
        mLeftTimeCountDownTimer.start();
    }
}
