/*
 * Lays out depth × depth block views in a square and records, in order, which blocks a finger
 * passes over. Touch events select blocks through selectBlockAt. On release onGestureFinished
 * compares the sequence with the adapter's correct gesture, puts a wrong one in the error state,
 * reports to the listener and schedules mClear. dispatchDraw joins the selected blocks' centres
 * with lines and, while the finger is down, draws one more line to it. Until setAdapter runs,
 * touches get the default handling.
 */
package com.pelvolix.gesturelock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A square grid of depth x depth blocks (made by the adapter) on which the user draws a pattern
 * by moving over the blocks. When the finger lifts, the listener gets the block positions in
 * drawing order (row by row from 0) and whether they match the adapter's correct gesture; after
 * the adapter's number of misses in a row it also gets onUnmatchedExceedBoundary.
 */
public class GestureLock extends ViewGroup {

    /**
     * Time in ms the result stays shown before the grid clears.
     */
    private static final int RESULT_SHOW_TIME = 800;

    private GestureLockAdapter mAdapter;
    private OnGestureEventListener mOnGestureEventListener;

    private int mDepth;
    private int mGapSize;
    private int[] mCorrectGestures;
    private int mUnmatchedBoundary;
    /**
     * Misses since the last match; a match or setAdapter sets it back to 0.
     */
    private int mUnmatchedCount;

    /**
     * Selected block positions in drawing order; each appears at most once.
     */
    private final List<Integer> mSelected = new ArrayList<>();
    private boolean mTouching;
    private boolean mError;
    private float mLastX;
    private float mLastY;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Posted after a finished gesture and removed on the next down or on detach, so an old timer
     * can't clear a new pattern.
     */
    private final Runnable mClear = new Runnable() {
        @Override
        public void run() {
            clearGesture();
        }
    };

    public GestureLock(Context context) {
        this(context, null);
    }

    public GestureLock(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureLock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeCap(Paint.Cap.ROUND);
        // Line width of 4 dp, converted to pixels.
        mLinePaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        setWillNotDraw(false);
    }

    /**
     * Builds the blocks and reads the correct gesture and the miss limit from the adapter.
     */
    public void setAdapter(GestureLockAdapter adapter) {
        mAdapter = adapter;
        mDepth = adapter.getDepth();
        mGapSize = adapter.getBlockGapSize();
        mCorrectGestures = adapter.getCorrectGestures();
        mUnmatchedBoundary = adapter.getUnmatchedBoundary();
        mUnmatchedCount = 0;
        mSelected.clear();
        // Old blocks are removed so child indices equal positions 0 to depth² − 1, which
        // selectBlockAt and onGestureFinished rely on.
        removeAllViews();
        for (int i = 0; i < mDepth * mDepth; i++) {
            addView(adapter.getGestureLockViewInstance(getContext(), i));
        }
        requestLayout();
    }

    public void setOnGestureEventListener(OnGestureEventListener listener) {
        mOnGestureEventListener = listener;
    }

    private int getBlockSize() {
        int side = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        // The side minus the gaps, split evenly: 300 px with depth 3 and gap 30 gives (300 − 60) /
        // 3 = 80 px; pixels lost to rounding stay at the right and bottom, and depth 0 gives 0.
        return mDepth == 0 ? 0 : Math.max(0, (side - mGapSize * (mDepth - 1)) / mDepth);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The view is square: the smaller of the two sizes, or the width alone when the height is
        // unbounded.
        int side = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? width : Math.min(width, height);
        setMeasuredDimension(side, side);
        // getBlockSize reads the measured width, so this must come after setMeasuredDimension.
        int blockSpec = MeasureSpec.makeMeasureSpec(getBlockSize(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(blockSpec, blockSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int block = getBlockSize();
        for (int i = 0; i < getChildCount(); i++) {
            // Position i sits in row i / depth and column i % depth, e.g. with depth 3 position 5
            // is row 1, column 2.
            int left = getPaddingLeft() + (i % mDepth) * (block + mGapSize);
            int top = getPaddingTop() + (i / mDepth) * (block + mGapSize);
            getChildAt(i).layout(left, top, left + block, top + block);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mAdapter == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch cancels the pending clear and wipes the last result at once.
                removeCallbacks(mClear);
                clearGesture();
                mTouching = true;
                // fall through
            case MotionEvent.ACTION_MOVE:
                // The down falls through here, so the block under the first touch is selected as
                // well.
                mLastX = event.getX();
                mLastY = event.getY();
                selectBlockAt(mLastX, mLastY);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouching = false;
                // A gesture that touched no block reports nothing.
                if (!mSelected.isEmpty()) {
                    onGestureFinished();
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void selectBlockAt(float x, float y) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Only blocks not yet used are taken, so crossing a block again leaves the sequence
            // unchanged.
            if (!mSelected.contains(i) && x >= child.getLeft() && x < child.getRight()
                    && y >= child.getTop() && y < child.getBottom()) {
                mSelected.add(i);
                ((GestureLockView) child).setLockerState(GestureLockView.LockerState.LOCKER_STATE_SELECTED);
                if (mOnGestureEventListener != null) {
                    mOnGestureEventListener.onBlockSelected(i);
                }
            }
        }
    }

    private void onGestureFinished() {
        int[] gestures = new int[mSelected.size()];
        for (int i = 0; i < gestures.length; i++) {
            gestures[i] = mSelected.get(i);
        }
        // A match needs the same length and order: [0, 1, 2] doesn't match [2, 1, 0].
        boolean matched = Arrays.equals(gestures, mCorrectGestures);
        if (matched) {
            mUnmatchedCount = 0;
        } else {
            // Each miss adds one; with a boundary of 3, the third miss in a row and every one
            // after it call onUnmatchedExceedBoundary.
            mUnmatchedCount++;
            mError = true;
            for (int position : mSelected) {
                ((GestureLockView) getChildAt(position)).setLockerState(GestureLockView.LockerState.LOCKER_STATE_ERROR);
            }
        }
        if (mOnGestureEventListener != null) {
            // The listener gets the sequence, then the result, then any boundary notice.
            mOnGestureEventListener.onGetGestures(gestures);
            mOnGestureEventListener.onGestureEvent(matched);
            if (!matched && mUnmatchedCount >= mUnmatchedBoundary) {
                mOnGestureEventListener.onUnmatchedExceedBoundary();
            }
        }
        postDelayed(mClear, RESULT_SHOW_TIME);
    }

    private void clearGesture() {
        mSelected.clear();
        mError = false;
        for (int i = 0; i < getChildCount(); i++) {
            ((GestureLockView) getChildAt(i)).setLockerState(GestureLockView.LockerState.LOCKER_STATE_NORMAL);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mSelected.isEmpty()) {
            return;
        }
        // Lines use the blocks' selected or error colour.
        mLinePaint.setColor(mError ? MyStyleLockView.COLOR_ERROR : MyStyleLockView.COLOR_SELECTED);
        View last = null;
        for (int position : mSelected) {
            View child = getChildAt(position);
            if (last != null) {
                canvas.drawLine(centerX(last), centerY(last), centerX(child), centerY(child), mLinePaint);
            }
            last = child;
        }
        // While the finger is down, one more line runs from the last selected block to the finger.
        if (mTouching) {
            canvas.drawLine(centerX(last), centerY(last), mLastX, mLastY, mLinePaint);
        }
    }

    private static float centerX(View view) {
        return (view.getLeft() + view.getRight()) / 2f;
    }

    private static float centerY(View view) {
        return (view.getTop() + view.getBottom()) / 2f;
    }

    @Override
    protected void onDetachedFromWindow() {
        // The pending clear is removed so it doesn't run after the view leaves its window.
        removeCallbacks(mClear);
        super.onDetachedFromWindow();
    }

    /**
     * Supplies the grid and the gesture to check against.
     */
    public interface GestureLockAdapter {
        /** Blocks per side. */
        int getDepth();

        /** The right gesture: block positions in drawing order. */
        int[] getCorrectGestures();

        /** Misses in a row after which onUnmatchedExceedBoundary is called. */
        int getUnmatchedBoundary();

        /** Gap between neighbouring blocks in px. */
        int getBlockGapSize();

        GestureLockView getGestureLockViewInstance(Context context, int position);
    }

    public interface OnGestureEventListener {
        void onBlockSelected(int position);

        void onGestureEvent(boolean matched);

        void onUnmatchedExceedBoundary();

        void onGetGestures(int[] gestures);
    }
}
