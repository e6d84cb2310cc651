/*
 * Converts density-independent pixels to pixels using the context's display metrics; for example,
 * 8 dp at density 2.0 gives 16 px.
 */
package com.android.money.fragrant.util;

import android.content.Context;
import android.util.TypedValue;

/**
 * dp 与 px 换算
 */
public class DensityUtils {

    public static float dp2px(Context context, float dpVal) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal,
                context.getResources().getDisplayMetrics());
    }
}
