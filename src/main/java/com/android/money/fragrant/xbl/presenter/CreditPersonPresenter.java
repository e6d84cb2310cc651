package com.android.money.fragrant.xbl.presenter;

import com.android.money.fragrant.presenter.BasePresenter;

/**
 * Both calls answer with a CreditPerson. They are told apart only by the view callback that
 * receives it.
 */
public interface CreditPersonPresenter extends BasePresenter{
    /**
     * 动产（个人信息）
     * @param userId  用户ID
     * @param pwd    密码
     * @param user_id   更换ID
     */
    void getCreditPersonList( String userId, String pwd ,String user_id);

    /**
     * 授信人信息
     * @param userId 用户ID	否
     * @param pwd 用户密码	否
     * @param user_id 更换ID	是
     */
    void getShouXinList(String userId , String pwd ,  String user_id);

}
