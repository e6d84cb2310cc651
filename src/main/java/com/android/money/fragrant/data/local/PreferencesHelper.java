/*
 * Thin wrapper that opens the single private preferences file by name on each call and reads or
 * writes one string or boolean key. Getters return the default when the key is absent. Writers use
 * apply, so later reads see the new value at once while the disk write happens in the background.
 */
package com.android.money.fragrant.data.local;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地配置，存放在应用私有的 SharedPreferences 中。
 */
public class PreferencesHelper {

    private static final String PREF_FILE_NAME = "money_fragrant_pref";

    private static SharedPreferences getPref(Context context) {
        return context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return getPref(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        getPref(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getPref(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getPref(context).edit().putBoolean(key, value).apply();
    }
}
