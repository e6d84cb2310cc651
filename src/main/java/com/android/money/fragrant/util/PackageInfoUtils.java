/*
 * Two static lookups on a Context: the app's version name from PackageManager, and the telephony
 * device id. getVersionName returns an empty string instead of throwing when the package lookup
 * fails.
 */
package com.android.money.fragrant.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

public class PackageInfoUtils {

    /******
     * 获取版本名称
     * *****/
    public static String getVersionName(Context ctx) {
        PackageManager pm = ctx.getPackageManager();
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(ctx.getPackageName(),
                    PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (pi != null) {
            return pi.versionName;
        }
        return "";
    }

    /****
     * 获取设备id
     * **/
    public static String GetAndroidDevicesId(Context context) {
        TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        // getDeviceId needs the READ_PHONE_STATE permission and can return null, for example on
        // devices without telephony; the value is passed back unchecked.
        String id = tm.getDeviceId();
        return id ;
    }
}
