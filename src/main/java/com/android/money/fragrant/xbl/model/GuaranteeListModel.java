/*
 * One guarantee bill row held as flat fields: ids, the project title, the borrower's name, rating
 * and photo, amounts as strings, a period with its unit, and time texts.
 */
package com.android.money.fragrant.xbl.model;

/**
 * 担保账单的一行（/cgb/getGuaranteeBillList.api）。
 */
public class GuaranteeListModel {

    /** 项目 id，小于 0 表示没有可打开的项目 */
    public long bid;
    public long cbid;
    public long cid;
    public String bidNo;
    public String title;
    /** -4、5:已完成 13:逾期 其他:担保中 */
    public int status;
    public String realName;
    public String rating;
    public String photo;
    public String amount;
    public String gAmount;
    /** 0:月 1:天 */
    public int periodUnit;
    public int period;
    /** 时间文字，只显示前 10 个字符（日期） */
    public String time;
    public String effeTime;
    public String endTime;
}
