/*
 * Presenter contract with a single call that requests version update information for an OS string.
 */
package com.android.money.fragrant.presenter.service;

import com.android.money.fragrant.presenter.BasePresenter;

public interface VersionPresenter extends BasePresenter {
    void VersionUpdate(String os);

}
