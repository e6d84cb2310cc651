package com.android.money.fragrant.xbl.presenter;

import com.android.money.fragrant.presenter.BasePresenter;

/**
 * Implemented by BillDetailsPresenterWrapper. Both calls report to BillDetailsView and share its
 * progress indicator.
 */
public interface BillDetailsPresenter extends BasePresenter{
    /**
     * 获取用户某投资的详情
     * @param userId 用户ID	否
     * @param pwd 用户密码	否
     * @param investId 投资ID	否
     */
    void getUserInvestDetail(String userId, String pwd, String investId);

    /**
     * 查看协议
     * @param userid
     * @param password
     * @param type
     * @param id
     */
    void getAgreeMent(String userid, String password, String type, String id,String bidType);
}
