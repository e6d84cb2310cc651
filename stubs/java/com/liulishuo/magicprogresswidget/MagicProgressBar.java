// Stand-in for com.liulishuo.magicprogresswidget.MagicProgressBar (not served by any registry):
// only the members this app calls.
package com.liulishuo.magicprogresswidget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal bar whose filled part is the given fraction (0..1) of its width, drawn over a grey track.
 */
public class MagicProgressBar extends View {
    private static final int TRACK_COLOR = 0xFFEEEEEE;
    private static final int FILL_COLOR = 0xFFF25A4C;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float percent;
    private ValueAnimator animator;

    public MagicProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the fraction at once; values outside 0..1 are clamped. Callers pass floats and doubles. */
    public void setPercent(double percent) {
        if (animator != null) {
            animator.cancel();
        }
        apply((float) percent);
    }

    /** Moves the bar from the fraction it shows now to the new one. */
    public void setSmoothPercent(float percent) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(this.percent, clamp(percent));
        animator.setDuration(500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                apply((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    private void apply(float percent) {
        this.percent = clamp(percent);
        invalidate();
    }

    private static float clamp(float value) {
        return Math.max(0f, Math.min(1f, value));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float radius = (bottom - top) / 2f;
        rect.set(left, top, right, bottom);
        paint.setColor(TRACK_COLOR);
        canvas.drawRoundRect(rect, radius, radius, paint);
        if (percent > 0f) {
            rect.right = left + (right - left) * percent;
            paint.setColor(FILL_COLOR);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }
}
