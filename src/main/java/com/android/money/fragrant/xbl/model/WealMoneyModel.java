/*
 * Holds the user's wealth summary under obj: invested amount, interest, and received and pending
 * amounts and interest, all as strings.
 */
package com.android.money.fragrant.xbl.model;

/**
 * 我的财富汇总（/user/myMoney.api），金额为数字字符串。
 */
public class WealMoneyModel {

    public ObjEntity obj;

    public static class ObjEntity {
        public String investAmount;
        public String lixiAmount;
        public String receiptAmount;
        public String waitAmount;
        public String receiptLixi;
        public String waitLixi;
    }
}
