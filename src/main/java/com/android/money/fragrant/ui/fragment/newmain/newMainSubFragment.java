/*
 * Shows one Bid card taken from the fragment arguments under "bid": title, combined rate, added
 * rate, progress ring and text, and scale. When bidstatus1 is 1, a countdown of day1 seconds
 * replaces the progress text on each tick. The submit button's label follows login state and is
 * set again on every onResume. Both buttons open ProductDetailActivity with the same Bid, and only
 * submit adds the "formMain" flag. The countdown timer lives from startCountDown until
 * onDestroyView cancels it.
 */
package com.android.money.fragrant.ui.fragment.newmain;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.common.LeftTimeCountDownTimer;
import com.android.money.fragrant.data.model.main.Bid;
import com.android.money.fragrant.ui.activity.product.ProductDetailActivity;
import com.android.money.fragrant.ui.fragment.BaseFragment;
import com.android.money.fragrant.util.NumUtil;
import com.github.lzyzsd.circleprogress.DonutProgress;

public class newMainSubFragment extends BaseFragment {

    @Bind(R.id.tvProjectName)
    TextView mTvProjectName;
    @Bind(R.id.dpProjectProgress)
    DonutProgress mDpProjectProgress;
    @Bind(R.id.tvProjectRate)
    TextView mTvProjectRate;
    @Bind(R.id.tvProjectRatePlus)
    TextView mTvProjectRatePlus;
    @Bind(R.id.tvProjectDesc)
    TextView mTvProjectDesc;
    @Bind(R.id.tvProjectProgress)
    TextView mTvProjectProgress;
    @Bind(R.id.tvProjectScale)
    TextView mTvProjectScale;
    @Bind(R.id.btnSubmit)
    Button mBtnSubmit;
    @Bind(R.id.tvAname)
    TextView mTvAname;
    /**
     * At most one timer is kept: startCountDown cancels any earlier one before creating the next.
     */
    private LeftTimeCountDownTimer mLeftTimeCountDownTimer;
    /**
     * Stays null when the arguments hold no "bid", and the click handlers then pass that null as
     * the extra.
     */
    Bid  mBid;

    @Override
    protected int getRootView() {
        return R.layout.fragment_main_sub;
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        mBid = (Bid) bundle.getSerializable("bid");
        String key = bundle.getString("key");
        YTQLog(key+"==sub=="+mBid);
        // With a null bid, every view keeps its layout text and no countdown starts.
        if(mBid!=null){
         mTvProjectName.setText(mBid.title);
         mTvProjectRate.setText(mBid.apr+mBid.apr_better+"%");
            // The added-rate label is written only for a positive apr_better, so for zero or less
            // the view keeps whatever the layout gave it.
            if(mBid.apr_better>0){
                mTvProjectRatePlus.setText("已加息\n"+mBid.apr_better+"%");
            }
         mTvAname.setText(mBid.aname);
            int loan_schedule = mBid.loan_schedule;
            YTQLog("==精度=="+loan_schedule);
         // The text and the ring share the one value, so a loan_schedule of 45 shows "项目进度：45%"
         // and a ring at 45.
         mTvProjectProgress.setText("项目进度："+loan_schedule+"%");
         mDpProjectProgress.setProgress(loan_schedule);
            mDpProjectProgress.requestFocus();
            mDpProjectProgress.refreshDrawableState();
          mTvProjectDesc.setText(mBid.pname);
         mTvProjectScale.setText("规模："+ NumUtil.getShortNumber(mBid.amount));
            // Only status 1 starts the countdown, whose ticks then overwrite the progress text set
            // above.
            if(mBid.bidstatus1==1){
                startCountDown();
            }
        }else {
            YTQLog("==为空====");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the label updates after the user comes back from logging in.
        if(AccountManager.isLogin(mContext)){
            mBtnSubmit.setText("立即理财");
        }else {
            mBtnSubmit.setText("登录/注册");
        }
    }

    @OnClick(R.id.btnProject)
    void clickProject(){
        Intent intent = new Intent(getContext(), ProductDetailActivity.class);
        intent.putExtra("Bid",mBid);
        startActivity(intent);
    }

    @OnClick(R.id.btnSubmit)
    void clickSubmt(){
        // Same target as clickProject, but with the extra "formMain" set to true.
        Intent intent = new Intent(getContext(), ProductDetailActivity.class);
        intent.putExtra("Bid",mBid);
        intent.putExtra("formMain",true);
        startActivity(intent);
    }


    @Override
    public void onDestroyView() {
        // Cancelled before the view is torn down, so onTick stops writing into the progress text
        // view.
        if (mLeftTimeCountDownTimer != null) {
            mLeftTimeCountDownTimer.cancel();
            mLeftTimeCountDownTimer = null;
        }
        super.onDestroyView();
    }
    private void startCountDown() {
        if (mLeftTimeCountDownTimer != null) {
            mLeftTimeCountDownTimer.cancel();
            mLeftTimeCountDownTimer = null;
        }
        // Multiplying by 1000L makes the product a long, so day1 = 90 becomes 90000 without risk
        // of int overflow for large values.
        mLeftTimeCountDownTimer = new LeftTimeCountDownTimer(mBid.day1 * 1000L, 100);
        mLeftTimeCountDownTimer.setOnTimeChangeListener(new LeftTimeCountDownTimer.OnTimeChangeListener() {
            @Override
            public void onTick(CharSequence time) {
                // Each tick replaces the progress text with "开抢：" followed by the formatted time
                // the timer supplies.
                mTvProjectProgress.setText("开抢："+time);
            }
        });
        mLeftTimeCountDownTimer.start();
    }

}
