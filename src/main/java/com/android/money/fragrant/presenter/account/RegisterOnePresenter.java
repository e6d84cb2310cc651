/*
 * Registration requests: sending the registration SMS to a phone, then registering with password,
 * SMS code, invitation code and referring user id; the second register variant also takes a
 * source.
 */
package com.android.money.fragrant.presenter.account;

import com.android.money.fragrant.presenter.BasePresenter;

/**
 * 注册P
 */
public interface RegisterOnePresenter extends BasePresenter{

    public void getSendRegiterSMS(String phone);

    public void postRegiter(String phone, String password, String verifyCode, String invitationCode,String from_user_id);

    void postRegiterAiCai(String phone, String password, String verifyCode,String invitationCode,String from_user_id,String source);
}
