/*
 * Wraps Android's CountDownTimer so a listener receives the remaining time as hours, minutes and
 * seconds text on each tick, and once more as zero when the count ends. The listener can be set or
 * replaced at any time; ticks that arrive while it is null are dropped. Counting begins with the
 * inherited start method.
 */
package com.android.money.fragrant.common;

import android.os.CountDownTimer;

/**
 * 剩余时间倒计时，每次 tick 把剩余时间格式化成 "X时X分X秒" 交给监听器；
 * 计时走完时再给出一次 "0时0分0秒"。
 */
public class LeftTimeCountDownTimer extends CountDownTimer {

    private final long mMillisInFuture;
    private OnTimeChangeListener mOnTimeChangeListener;

    public LeftTimeCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mMillisInFuture = millisInFuture;
    }

    public void setOnTimeChangeListener(OnTimeChangeListener listener) {
        mOnTimeChangeListener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (mOnTimeChangeListener != null) {
            mOnTimeChangeListener.onTick(format(millisUntilFinished));
        }
    }

    @Override
    public void onFinish() {
        // 没有剩余时间就开始的计时不报 0，调用方保留自己的占位文字
        if (mMillisInFuture > 0 && mOnTimeChangeListener != null) {
            mOnTimeChangeListener.onTick(format(0));
        }
    }

    /**
     * Seconds are truncated and hours are not wrapped at 24. For example, 999 ms shows as 0秒, and
     * 3725000 ms is 3725 s, giving 1时2分5秒.
     */
    private static CharSequence format(long millis) {
        long seconds = millis / 1000;
        return (seconds / 3600) + "时" + (seconds % 3600 / 60) + "分" + (seconds % 60) + "秒";
    }

    public interface OnTimeChangeListener {
        void onTick(CharSequence time);
    }
}
