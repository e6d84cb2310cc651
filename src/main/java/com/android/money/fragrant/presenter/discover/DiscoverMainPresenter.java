/*
 * Requests pages of activities and announcements by page index and page size for the discover main
 * screen, and hands an Announcement to a given TextSwitcher for display.
 */
package com.android.money.fragrant.presenter.discover;

import android.widget.TextSwitcher;

import com.android.money.fragrant.data.model.discover.Announcement;
import com.android.money.fragrant.presenter.BasePresenter;

public interface DiscoverMainPresenter extends BasePresenter {

    public void getActivity(int pageIndex, int pageSize);

    public void getannouncement(int pageIndex, int pageSize);

    void switchText(Announcement announcement, TextSwitcher textswitcher);

}
