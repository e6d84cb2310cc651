/*
 * Requests paged lists of receiver payments, announcements and activities by index and size;
 * arrival news takes only a page index.
 */
package com.android.money.fragrant.presenter.discover;

import com.android.money.fragrant.presenter.BasePresenter;

public interface DiscoverPresenter extends BasePresenter {

    public void getReceiverPayment(int pageIndex, int pageSize);

    public void getAnnouncement(int pageIndex, int pageSize);

    public void getActivity(int pageIndex, int pageSize);

    public void getArriveNews(int pageIndex);

}
