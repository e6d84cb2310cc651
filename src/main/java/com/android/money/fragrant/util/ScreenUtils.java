/*
 * Reports screen size from the app's display metrics, and detects a navigation bar by comparing
 * the display's full size with the size left for the app. getRealMetrics counts the whole display,
 * while getMetrics leaves out system decorations.
 */
package com.android.money.fragrant.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

/**
 * 屏幕尺寸
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 是否有虚拟导航栏：屏幕实际尺寸大于应用可用尺寸时即有
     */
    public static boolean IsHaveNaviagetion(WindowManager windowManager) {
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics real = new DisplayMetrics();
        display.getRealMetrics(real);
        DisplayMetrics usable = new DisplayMetrics();
        display.getMetrics(usable);
        // Either dimension counts, covering a bar along the bottom or along a side; for example, a
        // real height of 1920 with 1794 usable gives true.
        return real.heightPixels > usable.heightPixels || real.widthPixels > usable.widthPixels;
    }
}
