/*
 * Wraps InputMethodManager to hide the soft keyboard for a view's window and to query the
 * manager's active state.
 */
package com.android.money.fragrant.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘
 */
public class KeyBoardUtils {

    /**
     * 关闭软键盘
     */
    public static void closeKeybord(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the view's window token, so the view must be attached to a window for the call to
        // hide anything.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 输入法是否处于打开状态
     */
    public static boolean isKeybordShow(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // isActive with no arguments reports whether any view is currently active for input, which
        // this method uses as its open-keyboard test.
        return imm.isActive();
    }
}
