/*
 * Carries the trade-password and invite-code fields of the user-detail response.
 */
package com.android.money.fragrant.data.model.user;

/**
 * 用户信息（/account/userdetail.api）。payPassword 为空表示还没有设置交易密码。
 */
public class UserDetail {

    public String payPassword;
    public String inviteCode;
}
