/*
 * Callbacks for the discover screen. Announcements arrive as a fixed type, while the discover and
 * activities payloads share the generic type T.
 */
package com.android.money.fragrant.ui.view.discover;

import com.android.money.fragrant.data.model.discover.Announcement;
import com.android.money.fragrant.ui.view.ProgressView;

/**
 * Class Name:DiscoverNewView
 */
public interface DiscoverNewView<T> extends ProgressView {

    void OnViewAnnouncement(Announcement result);
    void OnViewDiscover(T result);
    void OnViewActivities(T result);
}
