/*
 * Presenter contract for trade history: paged recharge and withdraw records filtered by an int
 * status, plus two postTransapsaa overloads.
 */
package com.android.money.fragrant.presenter.user;

import com.android.money.fragrant.presenter.BasePresenter;

public interface TradeDetailPresenter extends BasePresenter{
    void getRechargeRecord(String userId,String token, int status, int index);

    void getWithdrawRecord(String userId, String token , int status,  int pageIndex);

    void postTransapsaa(String userId, String doDate, int investId, int pageIndex);

    /**
     * This overload selects by a year string and an int month with an explicit page size, instead
     * of a date and an invest id.
     */
    void postTransapsaa(String userId, String year, int month, int pageIndex, int pageSize);
}
