/*
 * Keeps the current account in three static strings and mirrors every change into the app's
 * preferences through PreferencesHelper under fixed keys, so the account survives restarts.
 * saveAccountInfo and quit update both copies together, while the getters and isLogin read the
 * stored copy rather than the static fields. The static fields start empty and hold the saved
 * values only after MoneyFragrantApplication.onCreate has copied them in. An invite code and a
 * gesture-lock value live in the same store; quit clears the invite code but leaves the
 * gesture-lock entry untouched.
 */
package com.android.money.fragrant.common;

import android.content.Context;
import android.text.TextUtils;

import com.android.money.fragrant.data.local.PreferencesHelper;

/**
 * 当前登录的账户。userId、userPwd（登录密码的 MD5）和 userPhone 保存在配置中，
 * 应用启动时由 MoneyFragrantApplication 恢复到静态字段，退出登录时清空。
 */
public class AccountManager {

    private static final String KEY_USER_ID = "userId";
    private static final String KEY_USER_PWD = "userPwd";
    private static final String KEY_USER_PHONE = "userPhone";
    private static final String KEY_INVITE_CODE = "inviteCode";
    /** 手势密码，由 GestureLockSettingActivity 写入 */
    private static final String KEY_GESTURE_LOCK = "gestureLock";

    /**
     * In-memory copies of the stored account; an empty string means no account.
     */
    public static String userId = "";
    public static String userPwd = "";
    public static String userPhone = "";

    /**
     * 登录成功（或修改密码）后保存账户
     *
     * @param name 登录名（手机号）
     * @param id   用户 id
     * @param pwd  加密后的登录密码
     */
    public static void saveAccountInfo(Context context, String name, String id, String pwd) {
        // The static fields change first, so code running right after this call sees the new
        // account before the background preference write finishes.
        userPhone = name;
        userId = id;
        userPwd = pwd;
        PreferencesHelper.putString(context, KEY_USER_PHONE, name);
        PreferencesHelper.putString(context, KEY_USER_ID, id);
        PreferencesHelper.putString(context, KEY_USER_PWD, pwd);
    }

    /**
     * 退出登录：清空账户和邀请码
     */
    public static void quit(Context context) {
        userId = "";
        userPwd = "";
        userPhone = "";
        PreferencesHelper.putString(context, KEY_USER_ID, "");
        PreferencesHelper.putString(context, KEY_USER_PWD, "");
        PreferencesHelper.putString(context, KEY_USER_PHONE, "");
        PreferencesHelper.putString(context, KEY_INVITE_CODE, "");
    }

    /**
     * Goes only by the stored user id: null or empty means logged out, and the static userId field
     * is not consulted.
     */
    public static boolean isLogin(Context context) {
        return !TextUtils.isEmpty(getUserId(context));
    }

    public static String getUserId(Context context) {
        return PreferencesHelper.getString(context, KEY_USER_ID, "");
    }

    public static String getUserPwd(Context context) {
        return PreferencesHelper.getString(context, KEY_USER_PWD, "");
    }

    public static String getUserPhone(Context context) {
        return PreferencesHelper.getString(context, KEY_USER_PHONE, "");
    }

    /**
     * 是否设置了手势密码
     */
    public static boolean hasGestureLock(Context context) {
        // Only checks that some non-empty value is stored under the key; the value itself is not
        // compared here.
        return !TextUtils.isEmpty(PreferencesHelper.getString(context, KEY_GESTURE_LOCK, ""));
    }

    public static String getInviteCode(Context context) {
        return PreferencesHelper.getString(context, KEY_INVITE_CODE, "");
    }

    public static void saveinviteCode(Context context, String inviteCode) {
        PreferencesHelper.putString(context, KEY_INVITE_CODE, inviteCode);
    }
}
