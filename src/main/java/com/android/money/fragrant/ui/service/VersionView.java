/*
 * Callbacks for the version check: progress start and end, then delivery of the fetched version
 * data.
 */
package com.android.money.fragrant.ui.service;

import com.android.money.fragrant.data.model.QXVersion;

/**
 * Class Name:VersionView
 */
public interface VersionView {

    public void showProgress();

    public void hideProgress();

    public void getVersionInfo(QXVersion version);
}
