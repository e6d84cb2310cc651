/*
 * Background service that checks for an app update each time it is started and records the outcome
 * in shared preferences. onCreate builds the presenter, passing this service as its view. Each
 * onStartCommand sends a version request through it. getVersionInfo then compares the reported
 * version with the installed one. onDestroy releases the presenter.
 */
package com.android.money.fragrant.ui.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.android.money.fragrant.data.local.PreferencesHelper;
import com.android.money.fragrant.data.model.QXVersion;
import com.android.money.fragrant.presenter.service.VersionPresenter;
import com.android.money.fragrant.presenter.service.VersionPresenterWrapper;
import com.android.money.fragrant.util.PackageInfoUtils;

/**
 * Class Name:InitService
 */
public class InitService extends Service implements VersionView {

    private VersionPresenter versionPresenter;

    @Override
    public void onCreate() {
        super.onCreate();
        // The presenter must exist before onStartCommand runs, because that method uses it without
        // a null check.
        versionPresenter = new VersionPresenterWrapper(this);

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String openPlatform = "1";
        // Every start of the service issues a new request, so repeated starts repeat the check.
        versionPresenter.VersionUpdate(openPlatform);
        // The Service default is returned unchanged, so the platform's default restart behaviour
        // applies.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // The presenter is released before the service itself is torn down.
        versionPresenter.onDestroy();
        super.onDestroy();
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Null means the service cannot be bound and works only through start commands.
        return null;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void getVersionInfo(QXVersion version) {
        String httpVerion = version.versionName;
        String currentVersion = PackageInfoUtils.getVersionName(getApplicationContext());
        // Only equality is tested, so any difference counts as an update: a reported "2.1" against
        // an installed "2.0" sets the flag, and so would an older reported name. TextUtils.equals
        // treats two nulls as equal.
        if (!TextUtils.equals(httpVerion,currentVersion)){
            PreferencesHelper.putString(getApplicationContext(), "currentVersion", httpVerion);
            PreferencesHelper.putBoolean(getApplicationContext(), "newVersion", true);
            // The summary and download URL are stored together with the version name so a later
            // reader gets a consistent set.
            PreferencesHelper.putString(getApplicationContext(),"summary",version.summary);
            PreferencesHelper.putString(getApplicationContext(),"versionUpdateUrl",version.versionUrl);
        }else {
            // Only the flag is cleared, so the version, summary and URL stored by an earlier
            // mismatch stay in preferences.
            PreferencesHelper.putBoolean(getApplicationContext(), "newVersion", false);
        }


    }
}
