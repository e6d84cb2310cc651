/*
 * Presenter contract for the main fragment: loaders for three content sections and a bid list,
 * paged announcements, banners, a verification-code request and a credit-user check, all taking
 * their inputs as arguments.
 */
package com.android.money.fragrant.presenter.main;

import android.widget.TextSwitcher;

import com.android.money.fragrant.data.model.discover.Announcement;
import com.android.money.fragrant.presenter.BasePresenter;

public interface MainFragmentPresenter extends BasePresenter {

    void getOne();

    void getTwo();

    void getThree();

    void getThreeBid();

    void getAnnouncement(int pageIndex, int pageSize);

    /**
     * The TextSwitcher is passed in with the announcement, so an implementation shows the text in
     * that widget rather than returning it.
     */
    void switchText(Announcement announcement, TextSwitcher switcher);

    void getBanner();

    void getCode(String userMobile,String mTypeCode);

    void getIndexNewBid();

    void checkUserIsCreditUser(String userId);
}
