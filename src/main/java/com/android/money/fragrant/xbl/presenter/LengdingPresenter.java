package com.android.money.fragrant.xbl.presenter;

import com.android.money.fragrant.presenter.BasePresenter;

/**
 * payId is a long and pay_earlyState a string. Unlike LoanPresenter.getHuanKuan, there is no fifth
 * type argument.
 */
public interface LengdingPresenter extends BasePresenter {
    /**
     * 借出中列表
     * @param userId 用户ID	是
     * @param page 当前页	是
     * @param rows 每页条数	是
     */
    void getLengdingList( String userId, int page, int rows);

    /**
     * 还款
     * @param userId 用户ID	是
     * @param password 密码	是
     * @param payId 还款mapID	否
     * @param pay_earlyState 提前还款状态	是
     */
    void getHuanKuan( String userId, String password, long payId, String pay_earlyState);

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
