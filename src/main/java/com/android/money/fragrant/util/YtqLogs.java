/*
 * Logging wrappers around android.util.Log that write only while the static fage flag is true; the
 * flag starts false, so nothing is logged until some code sets it. The one-argument overloads use
 * the fixed tag "tests".
 */
package com.android.money.fragrant.util;

import android.util.Log;

public class YtqLogs {
    public static boolean fage = false;


    public static void e(String content) {
        if (fage) {
            // Appending an empty string turns a null content into the text "null" instead of
            // passing null on to Log.
            Log.e("tests", content + "");
        }
    }

    public static void e(String tag, String content) {
        if (fage) {
            Log.e(tag, content + "");
        }
    }

    public static void e(String tag, String content, Throwable throwable) {
        if (fage) {
            // The throwable is passed through so Log appends its stack trace after the message.
            Log.e(tag, content + "", throwable);
        }
    }

    public static void w(String content) {
        if (fage) {
            Log.w("tests", content + "");
        }
    }

    public static void w(String tag, String content) {
        if (fage) {
            Log.w(tag, content + "");
        }
    }
}
