package com.android.money.fragrant.xbl.presenter;

import com.android.money.fragrant.presenter.BasePresenter;

/**
 * The answer is a CreditListModel, the same type the credit list uses, not a crowd-specific model.
 */
public interface CrowdListPresenter extends BasePresenter{
    /**
     * 众筹列表
     * @param userId  用户ID
     * @param pwd    密码
     * @param page   当前页
     */
    void getCrowdList( String userId, String pwd ,int page);
}
