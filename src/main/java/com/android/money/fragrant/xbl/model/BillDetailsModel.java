/*
 * Holds one investment's details under obj as plain fields, with no logic of its own.
 */
package com.android.money.fragrant.xbl.model;

/**
 * 用户某笔投资的详情（/communityBid/getUserInvestDetail.api）。
 */
public class BillDetailsModel {

    public Details obj;

    public static class Details {
        /**
         * This is a boxed Long, so unlike the long time fields it can be null.
         */
        public Long Bid;
        public String bName;
        public String investAmount;
        public String rate;
        /** 期限单位 -1:年 0:月 1:日 */
        public int periodUnit;
        public int period;
        public int status;
        /** 毫秒时间戳，0 表示还没有 */
        public long time;
        public long loanTime;
        public long backTime;
        public long bid_end_time;
        /** 以下金额为数字字符串 */
        public String backPrincipal;
        public String backLixi;
        public String principalInterest;
        public String reward;
        public String lixi;
    }
}
