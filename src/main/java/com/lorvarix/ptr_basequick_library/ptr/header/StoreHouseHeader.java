/*
 * Draws a word letter by letter as a pull-to-refresh header, following the PtrUIHandler callbacks.
 * While the header is pulled, every letter's alpha follows the pull percent. Once a refresh
 * begins, a posted runnable moves a white highlight one letter ahead every 80 ms, looping for as
 * long as mRunning is true. Reset and completion clear mRunning and drop the runnable.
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
 * Header that shows a word: its letters fade in as the header is pulled out, and while the
 * refresh runs a highlight runs over them letter by letter.
 */
public class StoreHouseHeader extends View implements PtrUIHandler {

    private static final int FRAME_DELAY = 80;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mText = "";
    private float mProgress;
    private boolean mRunning;
    private int mHighlight;

    private final Runnable mAnimation = new Runnable() {
        @Override
        public void run() {
            if (mRunning) {
                // The modulo wraps the highlight back to the first letter, and max(1, ...) keeps
                // an empty word from causing a division by zero.
                mHighlight = (mHighlight + 1) % Math.max(1, mText.length());
                invalidate();
                postDelayed(this, FRAME_DELAY);
            }
        }
    };

    public StoreHouseHeader(Context context) {
        this(context, null);
    }

    public StoreHouseHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.GRAY);
        mPaint.setTextSize(PtrLocalDisplay.dp2px(20));
        mPaint.setFakeBoldText(true);
        mPaint.setTextAlign(Paint.Align.LEFT);
    }

    /**
     * Sets the word the header shows.
     */
    public void initWithString(String str) {
        mText = str == null ? "" : str;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // The height fits one line of text plus padding; the width comes from the parent's spec
        // alone.
        int height = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The starting x centres the whole word. Each letter then moves x on by its own width, and
        // letters are drawn one at a time so each can get its own colour.
        float x = (getWidth() - mPaint.measureText(mText)) / 2;
        // ascent is negative, so subtracting it puts the baseline one ascent below the top
        // padding.
        float y = getPaddingTop() - mPaint.getFontMetrics().ascent;
        // Example: percent 0.5 gives alpha 127, and 1.0 or more gives 255.
        int alpha = (int) (255 * Math.min(1f, mProgress));
        for (int i = 0; i < mText.length(); i++) {
            String letter = String.valueOf(mText.charAt(i));
            mPaint.setColor(mRunning && i == mHighlight ? Color.WHITE : Color.GRAY);
            // During a refresh every letter is fully opaque. setAlpha must come after setColor,
            // because setColor also replaces the alpha.
            mPaint.setAlpha(mRunning ? 255 : alpha);
            canvas.drawText(letter, x, y, mPaint);
            x += mPaint.measureText(letter);
        }
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        mRunning = false;
        mProgress = 0;
        removeCallbacks(mAnimation);
        invalidate();
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        mRunning = true;
        // Removing the runnable before posting it keeps a second refresh begin from running two
        // loops at once.
        mHighlight = 0;
        removeCallbacks(mAnimation);
        post(mAnimation);
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        mRunning = false;
        removeCallbacks(mAnimation);
        invalidate();
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, float percent) {
        mProgress = percent;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mAnimation);
        super.onDetachedFromWindow();
    }
}
