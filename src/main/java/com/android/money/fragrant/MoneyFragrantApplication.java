/*
 * Runs once when the process starts. It keeps the application Context in a static field for
 * getAppContext, and copies the saved login into AccountManager's static fields so later code can
 * read the account without a Context.
 */
package com.android.money.fragrant;

import android.app.Application;
import android.content.Context;

import com.android.money.fragrant.common.AccountManager;

/**
 * 应用入口：保存全局 Context，启动时恢复上次登录的账户。
 */
public class MoneyFragrantApplication extends Application {

    private static Context sAppContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // getAppContext returns null until this line has run.
        sAppContext = getApplicationContext();
        // 恢复已登录的账户，未登录时为空字符串
        AccountManager.userId = AccountManager.getUserId(this);
        AccountManager.userPwd = AccountManager.getUserPwd(this);
        AccountManager.userPhone = AccountManager.getUserPhone(this);
    }

    public static Context getAppContext() {
        return sAppContext;
    }
}
