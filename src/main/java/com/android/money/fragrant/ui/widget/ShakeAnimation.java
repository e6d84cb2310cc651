package com.android.money.fragrant.ui.widget;

import android.content.res.Resources;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * 左右抖动动画: the view swings sideways a few times and comes back to its place.
 */
public class ShakeAnimation extends Animation {

    /** Number of full swings over the duration. */
    private static final int CYCLES = 4;
    /** Swing size, 8dp. */
    private final float amplitude = 8 * Resources.getSystem().getDisplayMetrics().density;

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        float dx = (float) (amplitude * Math.sin(2 * Math.PI * CYCLES * interpolatedTime));
        t.getMatrix().setTranslate(dx, 0);
    }
}
