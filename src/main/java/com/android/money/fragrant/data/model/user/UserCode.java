package com.android.money.fragrant.data.model.user;

/**
 * 获取推荐码（/account/userdetail.api）的返回。页面收到后不读取其中的字段。
 */
public class UserCode {
}
