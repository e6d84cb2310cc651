package com.android.money.fragrant.xbl.presenter;

import com.android.money.fragrant.presenter.BasePresenter;

/**
 * Each call fetches one page. page is handed to the service unchanged, and the answer is a
 * CreditListModel.
 */
public interface CreditListPresenter extends BasePresenter {
    /**
     * 动产
     * @param userId  用户ID
     * @param pwd    密码
     * @param page   当前页
     */
    void getCreditList( String userId, String pwd ,int page);
}
