package com.android.money.fragrant.xbl.presenter;

import com.android.money.fragrant.presenter.BasePresenter;

/**
 * Two separate requests: the paged investment list and the user's amounts. Each takes userId and
 * pwd.
 */
public interface WealBillPresenter extends BasePresenter{
    /**
     * 获取用户拆借投资列表
     * @param userId  用户ID
     * @param pwd   密码
     * @param page   当前页
     */
    void getUserChaiJieInvestList( String userId, String pwd ,int page);

    /**
     *  获取用户金额
     * @param userId
     * @param pwd
     */
    void getMyMoney(String userId, String pwd );
}
