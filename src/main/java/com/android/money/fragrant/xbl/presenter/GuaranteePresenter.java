package com.android.money.fragrant.xbl.presenter;

import com.android.money.fragrant.presenter.BasePresenter;

/**
 * getGuaranteeList sends no password, only userId, page and rows. getAgreeMent has the same five
 * arguments as BillDetailsPresenter.
 */
public interface GuaranteePresenter extends BasePresenter{
    /**
     * 担保项目列表
     * @param userId 用户id	是
     * @param page 当前页	是
     * @param rows 每页条数	是
     */
    void getGuaranteeList( String userId, int page, int rows);

    /**
     * 查看协议
     * @param userid
     * @param password
     * @param type
     * @param id
     */
    void getAgreeMent(String userid, String password, String type, String id,String bidType);
}
