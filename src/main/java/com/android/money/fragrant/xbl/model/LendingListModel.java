/*
 * One split repayment bill row held as plain fields. Unlike LoanListModel, it keeps period and
 * lperiod as ints and principal and interest as strings.
 */
package com.android.money.fragrant.xbl.model;

/**
 * 拆借代偿账单的一行（/cgb/getSplitBillList.api）。
 */
public class LendingListModel {

    public long id;
    public String title;
    /** 4:已还款 */
    public int status;
    /** 0:未逾期 -3:已逾期 -1 */
    public int lstatus;
    public String amount;
    public String apr;
    public int period;
    public int lperiod;
    /** 本金、利息，数字字符串 */
    public String corpus;
    public String interest;
    public String repaymentTime;
    public String realRepaymentTime;
}
