/*
 * Button that disables itself when startCountDown is called, relabels itself on each tick with the
 * seconds left, and re-enables with a fixed prompt text when the timer finishes. The timer is
 * built once, on the first start, and reused afterwards, so every later run keeps the duration
 * from the first call's argument.
 */
package com.android.money.fragrant.ui.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * 倒计时Button
 */


public class CountDownButton extends Button {

    private CountDownTimer mCountDownTimer;

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCountDown(int countDownTime) {
        this.setEnabled(false);
        if (null == mCountDownTimer) {
            // countDownTime is in seconds and is converted to milliseconds here; the 10 ms tick
            // interval keeps label updates close to each second boundary.
            mCountDownTimer = new MyCountDownTimer(countDownTime * 1000, 10);
        }
        mCountDownTimer.start();
    }

    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            CountDownButton.this.setEnabled(true);
            CountDownButton.this.setText("获取手机验证码");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Adding 1 rounds the remaining seconds up: with 59,990 ms left, 59 + 1 shows 60; with
            // 400 ms left, it shows 1.
            StringBuilder sb = new StringBuilder(Long.toString(millisUntilFinished / 1000 + 1));
            sb.append("秒后再次获取");
            CountDownButton.this.setText(sb.toString());
        }
    }
}
