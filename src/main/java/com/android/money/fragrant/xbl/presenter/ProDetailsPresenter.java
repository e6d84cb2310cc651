package com.android.money.fragrant.xbl.presenter;

import com.android.money.fragrant.presenter.BasePresenter;

public interface ProDetailsPresenter extends BasePresenter{

    /**
     * Guarantee request for one bid, keyed by bid_Id. userType is passed as a plain string.
     */
    void guarantee(String userId, String password, String bid_Id, String userType);

    /**
     * 产品详情
     * @param userId  用户ID
     * @param pwd    密码
     * @param productId   产品ID
     */
    void getProDetails( String userId, String pwd ,String productId);

    /**
     * Same signature as the account lookups in LengdingPresenter and LoanPresenter.
     */
    void getAccountInfo(String userId, String pwd);
}
