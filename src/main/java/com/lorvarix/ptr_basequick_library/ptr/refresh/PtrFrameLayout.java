/*
 * Lays out a header above a content view and shifts both down by one shared offset, turning
 * vertical drags into changes of that offset. Touch events go through dispatchTouchEvent, which
 * decides when a drag belongs to the frame rather than the content and feeds moveTo. moveTo shifts
 * both views, moves the status between init and prepare, notifies the UI handlers and may start
 * the refresh. Release and refreshComplete pass a target to animateOffsetTo, whose animator drives
 * moveTo again, so mOffset changes only in moveTo. The status runs init, prepare, loading,
 * complete and back to init or prepare through reset.
 */
package com.lorvarix.ptr_basequick_library.ptr.refresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Pull-to-refresh container: a header view above one content view (the child declared in the
 * layout). Pulling the content down while {@link PtrHandler#checkCanDoRefresh} allows it moves
 * header and content down; past 1.2 header heights the refresh starts (on release, or at once
 * with {@link #setPullToRefresh(boolean) pull to refresh} on), the header stays open while it
 * runs, and {@link #refreshComplete()} closes it.
 */
public class PtrFrameLayout extends ViewGroup {

    /**
     * Status cycle: INIT at rest, PREPARE once the header is pulled out, LOADING while the handler
     * refreshes, and COMPLETE after refreshComplete until the header is closed and reset runs.
     */
    private static final byte STATUS_INIT = 1;
    private static final byte STATUS_PREPARE = 2;
    private static final byte STATUS_LOADING = 3;
    private static final byte STATUS_COMPLETE = 4;

    /** Finger distance per pixel of header movement. */
    private static final float RESISTANCE = 1.7f;
    /**
     * Refresh threshold as a multiple of the header height: with a 100 px header the offset must
     * reach 120 px.
     */
    private static final float RATIO_OF_HEADER_HEIGHT_TO_REFRESH = 1.2f;
    /**
     * Duration in ms of the animation after a release, whether it closes the header or settles it
     * at the header height.
     */
    private static final int DURATION_TO_CLOSE = 200;

    private View mHeaderView;
    private View mContent;
    private PtrHandler mPtrHandler;
    private final List<PtrUIHandler> mPtrUIHandlers = new ArrayList<>();

    private byte mStatus = STATUS_INIT;
    /**
     * How far header and content are pushed down, in px; it starts at 0 and only moveTo changes
     * it.
     */
    private int mOffset;
    /**
     * Header height including its vertical margins, set in onMeasure; at offset 0 the header hangs
     * exactly this far above the content.
     */
    private int mHeaderHeight;
    private int mDurationToCloseHeader = 1000;
    private boolean mPullToRefresh;
    private boolean mEnabledNextPtrAtOnce;

    /**
     * Finger travel needed before a move can count as a pull.
     */
    private final int mTouchSlop;
    /**
     * Y where the gesture began, or where the content last took it back; the touch slop is
     * measured from here.
     */
    private float mDownY;
    /**
     * Y of the previous event; each move's dy is taken from it.
     */
    private float mLastY;
    /**
     * True between down and up or cancel; refreshComplete leaves the header open while it is set,
     * and starting a refresh mid-pull needs it.
     */
    private boolean mUnderTouch;
    /**
     * True once the frame owns the gesture; moves then change the offset and don't reach the
     * content.
     */
    private boolean mDragging;
    /**
     * Set at down when the last refresh's header is still closing and next pull at once is off;
     * the whole gesture then leaves the offset alone.
     */
    private boolean mPullBlocked;
    private ValueAnimator mAnimator;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The content is the last child that isn't the header, so with several other children the
        // later one wins.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != mHeaderView) {
                mContent = getChildAt(i);
            }
        }
    }

    public void setHeaderView(View header) {
        // A different earlier header is removed; the new one is added only when it has no parent,
        // so passing the current header again doesn't add it twice.
        if (mHeaderView != null && mHeaderView != header) {
            removeView(mHeaderView);
        }
        mHeaderView = header;
        if (header.getParent() == null) {
            addView(header);
        }
    }

    public void setPtrHandler(PtrHandler ptrHandler) {
        mPtrHandler = ptrHandler;
    }

    public void addPtrUIHandler(PtrUIHandler ptrUIHandler) {
        // A handler already registered is not added again, so it gets each callback once.
        if (!mPtrUIHandlers.contains(ptrUIHandler)) {
            mPtrUIHandlers.add(ptrUIHandler);
        }
    }

    /**
     * Time in ms the header takes to close after {@link #refreshComplete()}.
     */
    public void setDurationToCloseHeader(int duration) {
        mDurationToCloseHeader = duration;
    }

    /**
     * true: the refresh starts as soon as the pull passes the threshold; false: when the finger
     * is lifted past it.
     */
    public void setPullToRefresh(boolean pullToRefresh) {
        mPullToRefresh = pullToRefresh;
    }

    /**
     * true: a new pull may start while the header of the last refresh is still closing.
     */
    public void setEnabledNextPtrAtOnce(boolean enable) {
        mEnabledNextPtrAtOnce = enable;
    }

    public boolean isRefreshing() {
        return mStatus == STATUS_LOADING;
    }

    /**
     * Ends the running refresh and closes the header; does nothing when none runs.
     */
    public void refreshComplete() {
        if (mStatus != STATUS_LOADING) {
            return;
        }
        // UI handlers hear of completion before the close animation starts.
        mStatus = STATUS_COMPLETE;
        for (PtrUIHandler handler : mPtrUIHandlers) {
            handler.onUIRefreshComplete(this);
        }
        // With a finger down the header stays; the release then goes through onRelease, which
        // closes it because the status is no longer loading.
        if (!mUnderTouch) {
            animateOffsetTo(0, mDurationToCloseHeader);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mHeaderView != null) {
            // The header gets an unspecified height so it takes its natural height, whatever the
            // frame's own height is.
            measureChildWithMargins(mHeaderView, widthMeasureSpec, 0,
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
            LayoutParams lp = (LayoutParams) mHeaderView.getLayoutParams();
            mHeaderHeight = mHeaderView.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        if (mContent != null) {
            // The content is measured against the frame's own spec, so it fills the frame as its
            // layout params allow.
            measureChildWithMargins(mContent, widthMeasureSpec, 0, heightMeasureSpec, 0);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (mHeaderView != null) {
            LayoutParams lp = (LayoutParams) mHeaderView.getLayoutParams();
            int headerLeft = left + lp.leftMargin;
            // The header top is offset minus header height: with an 80 px header and offset 30,
            // its top is 50 px above the padding plus top margin; at offset 80 it is fully in
            // view.
            int headerTop = top + lp.topMargin + mOffset - mHeaderHeight;
            mHeaderView.layout(headerLeft, headerTop, headerLeft + mHeaderView.getMeasuredWidth(),
                    headerTop + mHeaderView.getMeasuredHeight());
        }
        if (mContent != null) {
            LayoutParams lp = (LayoutParams) mContent.getLayoutParams();
            int contentLeft = left + lp.leftMargin;
            // Applying mOffset here keeps a layout pass from snapping the views back, since moveTo
            // only shifts them in place.
            int contentTop = top + lp.topMargin + mOffset;
            mContent.layout(contentLeft, contentTop, contentLeft + mContent.getMeasuredWidth(),
                    contentTop + mContent.getMeasuredHeight());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // While disabled or without both views, touches go to the children unchanged.
        if (!isEnabled() || mContent == null || mHeaderView == null) {
            return super.dispatchTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = e.getY();
                mUnderTouch = true;
                mDragging = false;
                // A new pull is refused while a finished refresh is still closing, unless next
                // pull at once is enabled.
                mPullBlocked = mStatus == STATUS_COMPLETE && !mEnabledNextPtrAtOnce;
                if (!mPullBlocked && mAnimator != null && mAnimator.isRunning()) {
                    // The finger catches the moving header.
                    mAnimator.cancel();
                    // A close animation stopped halfway would leave the status at complete; reset
                    // sets it to prepare or init for the offset it stopped at.
                    if (mStatus == STATUS_COMPLETE) {
                        reset();
                    }
                }
                // The children still get the down; returning true keeps the following events
                // coming to this frame even when no child takes it.
                super.dispatchTouchEvent(e);
                return true;
            case MotionEvent.ACTION_MOVE:
                float y = e.getY();
                float dy = y - mLastY;
                mLastY = y;
                if (mPullBlocked) {
                    break;
                }
                if (!mDragging) {
                    // Nothing is decided until the finger leaves the slop around its down point.
                    if (Math.abs(y - mDownY) < mTouchSlop) {
                        break;
                    }
                    // A pull starts when the header is already out, or when the finger moves down
                    // and the handler allows it; without a handler a closed header can't be pulled
                    // out.
                    if (mOffset > 0 || (dy > 0 && mPtrHandler != null
                            && mPtrHandler.checkCanDoRefresh(this, mContent, mHeaderView))) {
                        mDragging = true;
                        // The content gets a cancel so it drops its own pressed or scrolling
                        // state.
                        sendToChildren(e, MotionEvent.ACTION_CANCEL);
                    }
                }
                if (mDragging) {
                    // Finger travel is divided by the resistance, so a 17 px move shifts the views
                    // by 10 px; the result is clamped at 0, so pushing up can't lift the content
                    // above its rest place.
                    moveTo(Math.max(0, Math.round(mOffset + dy / RESISTANCE)));
                    if (mOffset == 0 && dy < 0) {
                        // Pushed back to the top: the content takes the gesture again.
                        mDragging = false;
                        mDownY = y;
                        // The synthetic down lets the content start a fresh gesture from here, as
                        // if the finger had just touched.
                        sendToChildren(e, MotionEvent.ACTION_DOWN);
                    }
                    // Moves of a frame-owned drag are kept from the children.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mUnderTouch = false;
                // Only a pulled-out header needs settling; a blocked gesture leaves the running
                // close animation alone.
                if (mOffset > 0 && !mPullBlocked) {
                    onRelease();
                }
                // The up of a frame-owned drag is swallowed, since the content already got a
                // cancel.
                if (mDragging) {
                    mDragging = false;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(e);
    }

    private void sendToChildren(MotionEvent e, int action) {
        // A copy carrying the new action goes to the children through the parent's dispatch,
        // skipping this frame's own handling, and is recycled afterwards.
        MotionEvent event = MotionEvent.obtain(e);
        event.setAction(action);
        super.dispatchTouchEvent(event);
        event.recycle();
    }

    private void onRelease() {
        // If pull to refresh already started the refresh in moveTo, the status is loading and this
        // check is skipped.
        if (mStatus == STATUS_PREPARE && mOffset >= mHeaderHeight * RATIO_OF_HEADER_HEIGHT_TO_REFRESH) {
            startRefresh();
        }
        // An offset below the header height is kept and a larger one shrinks to it, e.g. 150 px
        // with a 100 px header animates to 100.
        if (mStatus == STATUS_LOADING) {
            // Keep the header open while the refresh runs.
            animateOffsetTo(Math.min(mOffset, mHeaderHeight), DURATION_TO_CLOSE);
        } else {
            // Any other release closes the header; reaching 0 in moveTo turns prepare back into
            // init, or resets after complete.
            animateOffsetTo(0, DURATION_TO_CLOSE);
        }
    }

    private void startRefresh() {
        // UI handlers are told before the PtrHandler, so a handler that calls refreshComplete
        // inside onRefreshBegin still produces onUIRefreshBegin before onUIRefreshComplete.
        mStatus = STATUS_LOADING;
        for (PtrUIHandler handler : mPtrUIHandlers) {
            handler.onUIRefreshBegin(this);
        }
        if (mPtrHandler != null) {
            mPtrHandler.onRefreshBegin(this);
        }
    }

    private void reset() {
        // A reset while still pulled out, as when a finger catches the closing header, goes to
        // prepare so the same drag can start a new refresh.
        mStatus = mOffset > 0 ? STATUS_PREPARE : STATUS_INIT;
        for (PtrUIHandler handler : mPtrUIHandlers) {
            handler.onUIReset(this);
        }
    }

    private void moveTo(int offset) {
        int delta = offset - mOffset;
        // With no change nothing moves and no handler is notified, e.g. on a drag already clamped
        // at 0.
        if (delta == 0) {
            return;
        }
        mOffset = offset;
        // The views are shifted in place rather than laid out again; onLayout applies the same
        // offset if a layout pass comes.
        mHeaderView.offsetTopAndBottom(delta);
        mContent.offsetTopAndBottom(delta);
        invalidate();
        if (mStatus == STATUS_INIT && mOffset > 0) {
            mStatus = STATUS_PREPARE;
        } else if (mStatus == STATUS_PREPARE && mOffset == 0) {
            mStatus = STATUS_INIT;
        } else if (mStatus == STATUS_COMPLETE && mOffset == 0) {
            reset();
        }
        // Percent is offset over header height, e.g. 60 of 80 px gives 0.75; an unmeasured header
        // gives 0 instead of dividing by zero.
        float percent = mHeaderHeight == 0 ? 0 : mOffset / (float) mHeaderHeight;
        for (PtrUIHandler handler : mPtrUIHandlers) {
            handler.onUIPositionChange(this, mUnderTouch, percent);
        }
        // With pull to refresh the refresh starts mid-drag once past the threshold; the status is
        // then loading, so later moves don't start it again.
        if (mStatus == STATUS_PREPARE && mPullToRefresh && mUnderTouch
                && mOffset >= mHeaderHeight * RATIO_OF_HEADER_HEIGHT_TO_REFRESH) {
            startRefresh();
        }
    }

    private void animateOffsetTo(int target, int duration) {
        // A running animation is cancelled so only one at a time drives moveTo.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // With nothing to animate, moveTo won't run, so a complete status at 0 is reset here.
        if (mOffset == target) {
            if (mStatus == STATUS_COMPLETE && target == 0) {
                reset();
            }
            return;
        }
        mAnimator = ValueAnimator.ofInt(mOffset, target);
        mAnimator.setDuration(duration);
        // Each animation frame goes through moveTo, so status changes and handler callbacks happen
        // just as for a drag.
        mAnimator.addUpdateListener(animation -> moveTo((Integer) animation.getAnimatedValue()));
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clearing the reference lets dispatchTouchEvent see that no animation is running.
                mAnimator = null;
            }
        });
        mAnimator.start();
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Children added without params fill the frame and get margin params.
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // Foreign params are wrapped so onMeasure and onLayout can cast to this type.
        return new LayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    public static class LayoutParams extends MarginLayoutParams {

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
