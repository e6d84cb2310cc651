/*
 * One loan bill row held as plain fields. Here cbid, period and lperiod are strings, while
 * principal and interest are doubles.
 */
package com.android.money.fragrant.xbl.model;

/**
 * 借款账单的一行（/cgb/getBorrowBillList.api）。
 */
public class LoanListModel {

    public long id;
    public String cbid;
    public String title;
    /** 4:已还款 */
    public int status;
    /** 0:未逾期 -3:已逾期 -1 */
    public int lstatus;
    public String amount;
    public String apr;
    public String period;
    public String lperiod;
    /** 本金、利息 */
    public double corpus;
    public double interest;
    public String repaymentTime;
    public String realRepaymentTime;
}
