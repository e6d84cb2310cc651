/*
 * Maps the numeric client code of a record to a label: 1 PC, 2 Android, 3 iOS, 4 微信. Any other
 * value, including 0, gives an empty string.
 */
package com.android.money.fragrant.common;

/**
 * 投资/充值记录的来源终端（client 字段）转成显示文字。本应用请求时传 client=2。
 */
public class ClientValue {

    public static String getText(int client) {
        switch (client) {
            case 1:
                return "PC";
            case 2:
                return "Android";
            case 3:
                return "iOS";
            case 4:
                return "微信";
            default:
                return "";
        }
    }
}
