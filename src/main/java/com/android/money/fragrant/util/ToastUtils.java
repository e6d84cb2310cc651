/*
 * Shows short and long toasts through the application Context and ignores calls with a null
 * context. The short-toast path suppresses a repeat of the same text within 3000 ms, using two
 * static fields shared by all callers, while the long-toast methods show a toast every time.
 */
package com.android.money.fragrant.util;

import android.content.Context;
import android.widget.Toast;

import timber.log.Timber;

public class ToastUtils {

    /**
     * Text and time of the last short toast that was actually shown; they change only when a toast
     * is displayed, so suppressed repeats do not extend the 3000 ms window.
     */
    private static String lastStr = "";
    private static long lastTime = 0;

    public static void showToast(Context context, int sid) {
        // The resource id is resolved to text so it goes through the same duplicate check as the
        // string overload.
        if (null != context)
            showToast(context.getApplicationContext(),
                    context.getString(sid));

    }

    public static void showToast(Context context, String _text) {
        if (null != context) {
            long currentTime = System.currentTimeMillis();

            // Example: the same text at 0 ms is shown, at 2000 ms it is suppressed, and at 3500 ms
            // it is shown again; a different text is always shown and becomes the new reference.
            if (lastStr.equals(_text)
                    && (currentTime - lastTime) < 3000) {
                Timber.d("5秒内不能弹两个相同的Toast");
            } else {
                lastStr = _text;
                lastTime = currentTime;
                Toast.makeText(context.getApplicationContext(), _text,
                        Toast.LENGTH_SHORT).show();

            }
        }
    }

    /**
     * Long toasts skip the duplicate check and leave the shared fields unchanged, so they never
     * suppress a later short toast.
     */
    public static void showLongToast(Context context, int sid) {
        if (null != context)
            Toast.makeText(context.getApplicationContext(), sid,
                    Toast.LENGTH_LONG).show();
    }

    public static void showLongToast(Context context, String _text) {
        if (null != context)
            Toast.makeText(context.getApplicationContext(), _text,
                    Toast.LENGTH_LONG).show();
    }
}
