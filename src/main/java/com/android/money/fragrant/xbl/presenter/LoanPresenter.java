package com.android.money.fragrant.xbl.presenter;

import com.android.money.fragrant.presenter.BasePresenter;

/**
 * getHuanKuan takes a fifth type argument beyond the four documented. The list call sends no
 * password, only userId, page and rows.
 */
public interface LoanPresenter extends BasePresenter{
    /**
     * 借款列表
     * @param userId 用户ID	是
     * @param page 当前页	是
     * @param rows 每页条数	是
     */
    void getLoanList( String userId, int page, int rows);

    /**
     * 还款
     * @param userId 用户ID	是
     * @param password 密码	是
     * @param payId 还款mapID	否
     * @param pay_earlyState 提前还款状态	是
     *
     */
    void getHuanKuan( String userId, String password, long payId, String pay_earlyState, String type);

    /**
     * 查看协议
     * @param userid
     * @param password
     * @param type
     * @param id
     */
    void getAgreeMent(String userid, String password, String type, String id,String bidType);

    /**
     * 获取用户金额
     */
    void getAccountInfo(String userId, String pwd);
}
