/*
 * Holds the fund summary under obj: totals, used amounts and last times for guarantees, loans and
 * splits, all kept as strings.
 */
package com.android.money.fragrant.xbl.model;

/**
 * 担保、借款、拆借的资金汇总（/cgb/index.api）。金额为数字字符串，时间为已格式化的文字。
 */
public class AssureInfoModel {

    public ObjEntity obj;

    public static class ObjEntity {
        public String guaranteeFundSum;
        public String borrowFundSum;
        public String splitFundSum;
        public String guaranteeUseFund;
        public String borrowUseFund;
        public String splitUseFund;
        /** 最近一次担保、借款、拆借的时间，可能为空 */
        public String gLastTime;
        public String bLastTime;
        public String sLastTime;
    }
}
