/*
 * Ends the trade-password recovery flow with a five-second countdown. afterSetContentView starts a
 * timer: each tick writes the remaining seconds into tvMessageTwo, and when it finishes the screen
 * closes. The submit button stores a preference flag and closes the screen at once. onDestroy
 * cancels the timer so a later tick or finish cannot reach a closed activity.
 */
package com.android.money.fragrant.ui.activity.account;

import android.os.CountDownTimer;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.data.local.PreferencesHelper;
import com.android.money.fragrant.ui.activity.common.BaseActivity;

/**
 * 修改成功页面
 */
public class ForgetTradePwdSuccessActivity extends BaseActivity {

    @Bind(R.id.tvMessageTwo)
    TextView tvMessageTwo;

    @Override protected void beforeSetContentView() {
    }

    @Override protected int getContentView() {
        return R.layout.activity_forget_trade_pwd_success;
    }

    @Override protected void afterSetContentView() {
        showBackButton();

        setTitleText("找回交易密码");


        countDownTimer = new MyCountDownTimer(5000, 10);
        countDownTimer.start();

    }

    @OnClick(R.id.btnSubmit) void clickSubmit() {
        PreferencesHelper.putBoolean(mContext, "isGotoUser", true);
        onBackPressed();
    }

    private CountDownTimer countDownTimer;

    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override public void onTick(long millisUntilFinished) {
            // Integer division plus one rounds up. With 4200 ms left it shows 5, and with 999 ms
            // it shows 1, so the label never reads 0 before onFinish.
            tvMessageTwo.setText(Long.toString(millisUntilFinished / 1000 + 1));

        }

        @Override public void onFinish() {
            onBackPressed();
        }
    }

    @Override protected void onDestroy() {
        if (countDownTimer != null) countDownTimer.cancel();
        super.onDestroy();
    }
}
