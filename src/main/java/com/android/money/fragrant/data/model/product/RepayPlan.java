/*
 * Holds one repayment plan entry, with a toString that prints every field in declaration order. It
 * covers planned and realized corpus and interest, timing, overdue marks, notice counters and
 * period summaries.
 */
package com.android.money.fragrant.data.model.product;

public class RepayPlan {

    public int id;
    public int bidId;
    public int userId;
    public String title;
    public int periods;
    /**
     * repaymentTime is a long while realRepaymentTime is a String, so the planned and actual times
     * need different handling.
     */
    public long repaymentTime;
    public double repaymentCorpus;
    public double repaymentInterest;
    public int status;
    public String merBillNo;
    public String repaymentBillNo;
    public String realRepaymentTime;
    /**
     * The realized corpus and interest are ints and hold whole values only, unlike the double
     * planned amounts; comparing the two widens the int to double.
     */
    public int realRepaymentCorpus;
    public int realRepaymentInterest;
    public int overdueMark;
    public String markOverdueTime;
    public String overdueFine;
    public String markBadTime;
    /**
     * The three notice counters are independent ints, and nothing here increments them or ties
     * them together.
     */
    public int noticeCountMessage;
    public int noticeCountMail;
    public int noticeCountTelphone;
    public int realRepaymentType;
    public long time;
    public int ifShow;
    public int deleted;
    public String creator;
    /**
     * hasPeriods, unPeriods and totalAmount are Strings, so numeric use needs parsing first.
     */
    public String hasPeriods;
    public String unPeriods;
    public String totalAmount;


    @Override
    public String toString() {
        // Numbers print bare and Strings quoted; with nothing set, the output begins
        // RepayPlan{id=0, bidId=0, userId=0, title='null'.
        return "RepayPlan{" +
                "id=" + id +
                ", bidId=" + bidId +
                ", userId=" + userId +
                ", title='" + title + '\'' +
                ", periods=" + periods +
                ", repaymentTime=" + repaymentTime +
                ", repaymentCorpus=" + repaymentCorpus +
                ", repaymentInterest=" + repaymentInterest +
                ", status=" + status +
                ", merBillNo='" + merBillNo + '\'' +
                ", repaymentBillNo='" + repaymentBillNo + '\'' +
                ", realRepaymentTime='" + realRepaymentTime + '\'' +
                ", realRepaymentCorpus=" + realRepaymentCorpus +
                ", realRepaymentInterest=" + realRepaymentInterest +
                ", overdueMark=" + overdueMark +
                ", markOverdueTime='" + markOverdueTime + '\'' +
                ", overdueFine='" + overdueFine + '\'' +
                ", markBadTime='" + markBadTime + '\'' +
                ", noticeCountMessage=" + noticeCountMessage +
                ", noticeCountMail=" + noticeCountMail +
                ", noticeCountTelphone=" + noticeCountTelphone +
                ", realRepaymentType=" + realRepaymentType +
                ", time=" + time +
                ", ifShow=" + ifShow +
                ", deleted=" + deleted +
                ", creator='" + creator + '\'' +
                ", hasPeriods='" + hasPeriods + '\'' +
                ", unPeriods='" + unPeriods + '\'' +
                ", totalAmount='" + totalAmount + '\'' +
                '}';
    }
}
