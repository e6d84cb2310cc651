/*
 * Draws a block as a ring, coloured by its state, with a filled dot of a third of the radius once
 * it is selected or in error.
 */
package com.pelvolix.gesturelock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Block drawn as a ring with a dot: grey when normal, blue when selected, red on a wrong
 * gesture.
 */
public class MyStyleLockView extends GestureLockView {

    /**
     * Package-visible so GestureLock draws its lines in the same colours as the blocks.
     */
    static final int COLOR_NORMAL = Color.rgb(0x99, 0x99, 0x99);
    static final int COLOR_SELECTED = Color.rgb(0x3F, 0xA9, 0xF5);
    static final int COLOR_ERROR = Color.rgb(0xF2, 0x4C, 0x4C);

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MyStyleLockView(Context context) {
        super(context);
    }

    @Override
    protected void doDraw(LockerState state, Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        // The ring is a twentieth of the radius wide but at least 2 px, e.g. radius 60 gives 3 px.
        float stroke = Math.max(2f, radius / 20);
        int color = state == LockerState.LOCKER_STATE_SELECTED ? COLOR_SELECTED
                : state == LockerState.LOCKER_STATE_ERROR ? COLOR_ERROR : COLOR_NORMAL;
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        // The radius is reduced by the stroke width, so the ring stays inside the view's bounds.
        canvas.drawCircle(cx, cy, radius - stroke, mPaint);
        if (state != LockerState.LOCKER_STATE_NORMAL) {
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(cx, cy, radius / 3, mPaint);
        }
    }
}
