package com.pelvolix.gesturelock;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

/**
 * One block of a {@link GestureLock}; draws itself for its current state.
 */
public abstract class GestureLockView extends View {

    public enum LockerState {
        LOCKER_STATE_NORMAL, LOCKER_STATE_SELECTED, LOCKER_STATE_ERROR
    }

    private LockerState mState = LockerState.LOCKER_STATE_NORMAL;

    public GestureLockView(Context context) {
        super(context);
    }

    public void setLockerState(LockerState state) {
        if (mState != state) {
            mState = state;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        doDraw(mState, canvas);
    }

    /**
     * Draws the block for the given state.
     */
    protected abstract void doDraw(LockerState state, Canvas canvas);
}
