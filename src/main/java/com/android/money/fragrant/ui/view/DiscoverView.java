/*
 * View callbacks for the discover list, with a generic payload type chosen by the implementer.
 */
package com.android.money.fragrant.ui.view;

public interface DiscoverView<T> extends ProgressView {
    //刷新活动和公告(发现列表数据)
    void refreshActivitiesOrNotices(T data);
}
