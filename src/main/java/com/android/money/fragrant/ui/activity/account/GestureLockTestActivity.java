/*
 * Checks the user's drawing against the gesture pattern saved in preferences. The lock widget
 * takes its correct pattern from getCorrectGestures and finishes the activity on a match. After
 * five unmatched tries it calls onTestFail, which logs the user out and restarts MainActivity with
 * a login flag set. Back also goes through onTestFail, so leaving without a match always logs out.
 */
package com.android.money.fragrant.ui.activity.account;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.local.PreferencesHelper;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.activity.common.MainActivity;
import com.android.money.fragrant.util.DensityUtils;
import com.bumptech.glide.Glide;
import com.pelvolix.gesturelock.GestureLock;
import com.pelvolix.gesturelock.GestureLockView;
import com.pelvolix.gesturelock.MyStyleLockView;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * 手势密码判断
 */
public class GestureLockTestActivity extends BaseActivity {
    @Bind(R.id.imageHead)
    ImageView imageHead;
    @Bind(R.id.gesture_lock)
    GestureLock mGestureLock;
    @Bind(R.id.tvMessage)
    TextView mTvMessage;

    @Override protected void beforeSetContentView() {

    }

    @Override protected int getContentView() {
        return R.layout.activity_gesture_lock_setting;
    }

    @Override protected void afterSetContentView() {
        setTitleBarBackgroundColor(Color.parseColor("#2d3851"));

        setTitleText("手势密码");

        mTvMessage.setText("请验证手势密码");

        Glide.with(mContext)
            .load(R.mipmap.img_head)
            .bitmapTransform(new CropCircleTransformation(mContext))
            .into(imageHead);

        mGestureLock.setAdapter(new GestureLock.GestureLockAdapter() {

            @Override public int getDepth() {
                return 3;
            }

            @Override public int[] getCorrectGestures() {
                // Parses the '#'-joined string written by GestureLockSettingActivity, so "3#4#5"
                // becomes [3, 4, 5].
                String pwd = PreferencesHelper.getString(mContext, "gestureLock", "");
                if (!TextUtils.isEmpty(pwd)) {
                    String[] codes = pwd.split("#");
                    int[] results = new int[codes.length];

                    for (int i = 0; i < codes.length; i++) {
                        results[i] = Integer.parseInt(codes[i]);
                    }
                    return results;
                } else {
                    // With no saved pattern there is nothing to verify, so the screen closes. The
                    // single-element array {0} is still returned because this adapter method must
                    // return an int array.
                    finish();
                }
                return new int[] {
                    0
                };
            }

            @Override public int getUnmatchedBoundary() {
                // The widget checks unmatched tries against this limit of 5 before it calls
                // onUnmatchedExceedBoundary.
                return 5;
            }

            @Override public int getBlockGapSize() {
                return (int) DensityUtils.dp2px(mContext, 32);
            }

            @Override public GestureLockView getGestureLockViewInstance(Context context,
                int position) {
                return new MyStyleLockView(context);
            }
        });

        mGestureLock.setOnGestureEventListener(new GestureLock.OnGestureEventListener() {
            @Override public void onBlockSelected(int position) {
            }

            @Override public void onGestureEvent(boolean matched) {
                if (matched) {
                    finish();
                }
            }

            @Override public void onUnmatchedExceedBoundary() {

                mTvMessage.setText("手势密码验证次数超过5次，请稍后再试！");

                showToast("手势密码验证失败,请重新登陆");

                onTestFail();
            }

            @Override public void onGetGestures(int[] gestures) {
            }
        });
    }

    void onTestFail() {
        // Logs out through AccountManager and stores isGotoLogin as true before MainActivity
        // starts, so the flag is already set when that screen runs.
        AccountManager.quit(mContext);

        PreferencesHelper.putBoolean(mContext, "isGotoLogin", true);

        Intent intent = new Intent(mContext, MainActivity.class);

        // With CLEAR_TOP, if a MainActivity is already in the task, the activities above it are
        // closed.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(intent);

        finish();
    }

    /**
     * Back does not simply close the check. It counts as a failed verification and logs the user
     * out.
     */
    @Override
    public void onBackPressed() {
        onTestFail();
    }
}
