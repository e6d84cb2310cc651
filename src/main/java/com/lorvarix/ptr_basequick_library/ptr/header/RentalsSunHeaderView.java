/*
 * Draws a pull-to-refresh header as a sun of eight rays around a disc, following the PtrUIHandler
 * callbacks of its frame. Position changes store the pull percent, which raises and turns the sun.
 * When a refresh begins, a posted runnable keeps turning the sun each frame while the frame given
 * to setUp reports refreshing. Reset, completion and detach remove that runnable.
 */
package com.lorvarix.ptr_basequick_library.ptr.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.lorvarix.ptr_basequick_library.ptr.refresh.PtrFrameLayout;
import com.lorvarix.ptr_basequick_library.ptr.refresh.PtrUIHandler;
import com.lorvarix.ptr_basequick_library.ptr.util.PtrLocalDisplay;

/**
 * Header that draws a sun: it rises and turns as the header is pulled out and keeps turning
 * while the refresh of the frame it is set up with runs.
 */
public class RentalsSunHeaderView extends View implements PtrUIHandler {

    private static final int SUN_SIZE_DP = 40;
    private static final int RAYS = 8;
    private static final int FRAME_DELAY = 16;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PtrFrameLayout mPtrFrameLayout;
    private float mPercent;
    private float mRotation;

    private final Runnable mSpin = new Runnable() {
        @Override
        public void run() {
            // The loop stops on its own once the frame no longer refreshes; without setUp, the
            // first run does nothing.
            if (mPtrFrameLayout != null && mPtrFrameLayout.isRefreshing()) {
                // Six degrees every 16 ms makes one full turn in 60 frames, about a second.
                mRotation = (mRotation + 6) % 360;
                invalidate();
                postDelayed(this, FRAME_DELAY);
            }
        }
    };

    public RentalsSunHeaderView(Context context) {
        this(context, null);
    }

    public RentalsSunHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.rgb(0xFF, 0xB3, 0x00));
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Ties the header to the frame whose refresh it shows.
     */
    public void setUp(PtrFrameLayout ptrFrameLayout) {
        mPtrFrameLayout = ptrFrameLayout;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = PtrLocalDisplay.dp2px(SUN_SIZE_DP) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = PtrLocalDisplay.dp2px(SUN_SIZE_DP);
        // rise goes from 1 with no pull to 0 at a full pull. A percent above 1 is capped, so
        // pulling further leaves the sun where it is.
        float rise = 1f - Math.min(1f, mPercent);
        float cx = getWidth() / 2f;
        // Example: if dp2px gives 80 px for the sun, cy is the top padding plus 80 with no pull,
        // which is the bottom of the content area, and the top padding plus 40 at a full pull.
        float cy = getPaddingTop() + size / 2 + rise * size / 2;
        float core = size / 5;
        canvas.save();
        canvas.rotate(mRotation + mPercent * 180, cx, cy);
        mPaint.setStrokeWidth(size / 16);
        // Each ray is drawn straight up from the centre, then the canvas turns 45 degrees for the
        // next one; restore undoes all the turns before the disc is drawn.
        for (int i = 0; i < RAYS; i++) {
            canvas.drawLine(cx, cy - core * 1.5f, cx, cy - size / 2, mPaint);
            canvas.rotate(360f / RAYS, cx, cy);
        }
        canvas.restore();
        canvas.drawCircle(cx, cy, core, mPaint);
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        removeCallbacks(mSpin);
        mRotation = 0;
        mPercent = 0;
        invalidate();
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        removeCallbacks(mSpin);
        post(mSpin);
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        removeCallbacks(mSpin);
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, float percent) {
        mPercent = percent;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mSpin);
        super.onDetachedFromWindow();
    }
}
