package com.lorvarix.ptr_basequick_library.ptr.util;

import android.content.res.Resources;

/**
 * Screen density conversions for the pull-to-refresh views.
 */
public class PtrLocalDisplay {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
