/*
 * Confirmation screen after a successful password reset. A 5-second countdown shows the remaining
 * whole seconds and then leaves the screen through the same path as the button. The timer is
 * cancelled on destroy.
 */
package com.android.money.fragrant.ui.activity.account;

import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity;

public class ForgetPwdSuccessActivity extends BaseActivity {

    @Bind(R.id.tvTime)
    TextView tvTime;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;
    private CountDownTimer countDownTimer;

    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_forget_pwd_success;
    }

    @OnClick(R.id.btnSubmit)
    void clickSubmit() {
        onBackPressed();
    }

    @Override
    protected void afterSetContentView() {
        showBackButton();
        setTitleText("找回登录密码");
        // Runs for 5000 ms and ticks every 10 ms, so the seconds label refreshes promptly.
        countDownTimer = new MyCountDownTimer(5000L, 10L);
        countDownTimer.start();
    }


    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows seconds rounded up. For example, 4990 ms gives 4990/1000+1 = 5, and 800 ms
            // gives 0+1 = 1.
            tvTime.setText(Long.toString(millisUntilFinished / 1000 + 1));
        }

        @Override
        public void onFinish() {
            // Uses the button's handler, so automatic exit and tapping behave the same.
            clickSubmit();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onFinish from calling onBackPressed on an activity that is already
        // being destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
