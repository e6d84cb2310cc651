/*
 * Signature pad view. Each touch stroke is built in a Path while the finger moves, drawn live over
 * an off-screen bitmap, and painted into that bitmap when the finger lifts. The bitmap and its
 * canvas are created in onSizeChanged and recreated blank on every size change, so strokes are
 * lost if the view resizes. clear refills the bitmap white, and isEmpty reports whether any stroke
 * was committed since. getCachebBitmap hands out the live bitmap, and returns null before the
 * first layout.
 */
package com.android.money.fragrant.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 签名板: finger strokes are drawn in black on a white bitmap that getCachebBitmap returns.
 */
public class PaintView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private Bitmap cacheBitmap;
    private Canvas cacheCanvas;
    private float lastX;
    private float lastY;
    /** True until a stroke is drawn after creation or clear. */
    private boolean empty = true;

    public PaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        // 6 dp converted to pixels, for example 12 px at density 2.0.
        paint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    /**
     * The bitmap follows the view size; a new size starts a blank pad.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        cacheBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        cacheCanvas = new Canvas(cacheBitmap);
        // Fills the new bitmap white; a freshly created ARGB bitmap is transparent, so the
        // signature would otherwise have no white background.
        clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cacheBitmap != null) {
            canvas.drawBitmap(cacheBitmap, 0, 0, null);
        }
        // The stroke in progress is drawn on top of the committed strokes until ACTION_UP moves it
        // into the bitmap.
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.reset();
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // Curves toward the midpoint of the previous and current points, using the
                // previous point as control, which smooths the line. For example, last (10,10) and
                // now (20,30) give control (10,10) and end (15,20).
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                // Only here does the stroke reach the bitmap and clear the empty flag; a stroke
                // ended by ACTION_CANCEL is never committed.
                cacheCanvas.drawPath(path, paint);
                path.reset();
                empty = false;
                break;
        }
        // Saved after every event so the next ACTION_MOVE curves from this point.
        lastX = x;
        lastY = y;
        invalidate();
        // Returning true for every event claims the gesture, so the view keeps receiving the MOVE
        // and UP events that follow DOWN.
        return true;
    }

    /** 清除签名. */
    public void clear() {
        path.reset();
        // cacheCanvas is still null when clear runs before the first layout; the flag and the view
        // are reset anyway.
        if (cacheCanvas != null) {
            cacheCanvas.drawColor(Color.WHITE);
        }
        empty = true;
        invalidate();
    }

    public boolean isEmpty() {
        return empty;
    }

    public Bitmap getCachebBitmap() {
        return cacheBitmap;
    }
}
