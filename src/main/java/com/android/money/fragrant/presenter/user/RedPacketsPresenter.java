/*
 * Presenter contract for red packets: paged gift logs plus two red-packet list calls, one of which
 * also filters by a status string.
 */
package com.android.money.fragrant.presenter.user;

import com.android.money.fragrant.presenter.BasePresenter;

public interface RedPacketsPresenter extends BasePresenter {
    void getActivityPresentLogs(String userId, int pageIndex,int pageSize);
    void getListRedPack2(String userId,String mToken);
    void getListRedPack(String userId, String status,String mToken);
}
