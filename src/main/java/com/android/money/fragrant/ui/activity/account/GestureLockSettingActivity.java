/*
 * Records a new gesture pattern in two passes: a first drawing and a confirmation. The times extra
 * from the launching intent sets the starting step. The lock widget reports each finished drawing
 * to onGetGestures, which encodes it as a string and either keeps it as the first drawing or
 * compares it with that drawing. Only a confirmed match is written to the gestureLock preference
 * and reported as RESULT_OK. A mismatch sends the user back to the first step.
 */
package com.android.money.fragrant.ui.activity.account;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.data.local.PreferencesHelper;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.widget.ShakeAnimation;
import com.android.money.fragrant.util.DensityUtils;
import com.bumptech.glide.Glide;
import com.pelvolix.gesturelock.GestureLock;
import com.pelvolix.gesturelock.GestureLockView;
import com.pelvolix.gesturelock.MyStyleLockView;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * 设置手势密码
 */
public class GestureLockSettingActivity extends BaseActivity {
    @Bind(R.id.imageHead)
    ImageView imageHead;
    @Bind(R.id.gesture_lock)
    GestureLock mGestureLock;
    @Bind(R.id.tvMessage)
    TextView mTvMessage;
    private int times;
    private String mFirstGesture;
    private ShakeAnimation mShakeAnimation;

    @Override protected void beforeSetContentView() {
        // onGetGestures acts only on the values 1 and 2.
        times = requestIntent.getIntExtra("times", 0);

        mShakeAnimation = new ShakeAnimation();
        mShakeAnimation.setDuration(500);
    }

    @Override protected int getContentView() {
        return R.layout.activity_gesture_lock_setting;
    }

    @Override protected void afterSetContentView() {
        showBackButton();

        setTitleBarBackgroundColor(Color.parseColor("#2d3851"));

        setTitleText("设置手势密码");
        mTvMessage.setText("请设置手势密码");

        Glide.with(mContext)
            .load(R.mipmap.img_head)
            .bitmapTransform(new CropCircleTransformation(mContext))
            .into(imageHead);

        // Setting mode does no matching against a stored pattern. The correct-gesture array {0} is
        // fixed, the unmatched boundary is Integer.MAX_VALUE, and the match and exceed callbacks
        // below are empty.
        mGestureLock.setAdapter(new GestureLock.GestureLockAdapter() {

            @Override public int getDepth() {
                return 3;
            }

            @Override public int[] getCorrectGestures() {
                return new int[] {
                    0
                };
            }

            @Override public int getUnmatchedBoundary() {
                return Integer.MAX_VALUE;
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

            }

            @Override public void onUnmatchedExceedBoundary() {

            }

            // Encodes the drawing as block positions joined by '#'. For example, gestures [3, 4,
            // 5] build "3#4#5#", and removing the trailing '#' gives "3#4#5". This is the form
            // GestureLockTestActivity later splits back into ints.
            @Override public void onGetGestures(int[] gestures) {
                if (gestures.length > 0) {

                    StringBuilder pwd = new StringBuilder();

                    for (int j = 0; j < gestures.length; j++) {
                        // Negative entries are skipped, so [0, -1, 4] encodes as "0#4".
                        if (gestures[j] >= 0) {
                            pwd.append(gestures[j]).append('#');
                        }
                    }

                    pwd.deleteCharAt(pwd.length() - 1);

                    if (times == 1) {
                        // The first drawing is held in a field. The second pass compares against
                        // it, and only a confirmed pattern is written to preferences.
                        mFirstGesture = pwd.toString();
                        mTvMessage.setText("请确认手势密码");
                        // The colour is set back to white because a failed confirmation turns it
                        // red.
                        mTvMessage.setTextColor(Color.WHITE);
                        mTvMessage.startAnimation(mShakeAnimation);
                        times = 2;
                    } else if (times == 2) {
                        String first = mFirstGesture;
                        if (first != null && first.equals(pwd.toString())) {
                            // GestureLockTestActivity reads this stored string as the correct
                            // pattern on later launches.
                            PreferencesHelper.putString(mContext, "gestureLock", pwd.toString());
                            mTvMessage.setText("手势密码设置成功");
                            mTvMessage.startAnimation(mShakeAnimation);
                            // setResult must come before onBackPressed so the caller receives
                            // RESULT_OK when this activity finishes.
                            setResult(RESULT_OK);
                            onBackPressed();
                        } else {
                            mTvMessage.setText("手势密码设置失败，请重新设置");
                            mTvMessage.setTextColor(Color.RED);
                            mTvMessage.startAnimation(mShakeAnimation);
                            // On a mismatch the flow returns to the first step. mFirstGesture keeps
                            // the first drawing until the next first pass overwrites it.
                            times = 1;
                        }
                    }
                }
            }
        });

    }
}
