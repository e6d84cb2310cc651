/*
 * Holds listing, audit, timing and investment values as public fields, with a toString for logs.
 * It implements Project, which declares no methods. The tag therefore adds no behaviour and only
 * lets this type share a Project-typed collection with FinanceProduct and TeQuanTiYanBiao.
 */
package com.android.money.fragrant.data.model.main.newbid;

import com.android.money.fragrant.data.model.product.Project;

public class NewBidList implements Project {

    public String redPackageCan;
    public String addInterestCan;
    public int status;
    public String time;
    public String deleted;
    public String oldInvestId;
    public String auditName;
    public String auditTime;
    public String overTime;
    public String hasInvestedAmount;
    /**
     * loanSchedule and amount are doubles, while hasInvestedAmount, apr and the invest limits are
     * Strings, so arithmetic across them needs parsing first.
     */
    public double loanSchedule;
    public String investEndTime;
    public String sysj;
    public String realName;
    public String name;
    public String startTime;
    public String endTime;
    /**
     * id is a primitive long, so an unset id reads 0 and cannot be told apart from a real 0.
     */
    public long id;
    public String title;
    public String bidNo;
    public String oldBidId;
    public String debtUserId;
    public String productType;
    public String timeLimit;
    public double amount;
    public String apr;
    public String investMin;
    public String repayType;
    public String interestType;
    public String userType;
    public String investCnt;
    public String investCan;
    public String investMax;
    /**
     * userCnt is an int while investCnt is a String, so the two counts need different handling.
     */
    public int userCnt;

    @Override
    public String toString() {
        // Every value except id is quoted, doubles included. Double.toString switches to exponent
        // form from ten million upward, so amount 12345678 prints amount='1.2345678E7'.
        return "NewBidList{" +
                "redPackageCan='" + redPackageCan + '\'' +
                ", addInterestCan='" + addInterestCan + '\'' +
                ", status='" + status + '\'' +
                ", time='" + time + '\'' +
                ", deleted='" + deleted + '\'' +
                ", oldInvestId='" + oldInvestId + '\'' +
                ", auditName='" + auditName + '\'' +
                ", auditTime='" + auditTime + '\'' +
                ", overTime='" + overTime + '\'' +
                ", hasInvestedAmount='" + hasInvestedAmount + '\'' +
                ", loanSchedule='" + loanSchedule + '\'' +
                ", investEndTime='" + investEndTime + '\'' +
                ", sysj='" + sysj + '\'' +
                ", realName='" + realName + '\'' +
                ", name='" + name + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", id=" + id +
                ", title='" + title + '\'' +
                ", bidNo='" + bidNo + '\'' +
                ", oldBidId='" + oldBidId + '\'' +
                ", debtUserId='" + debtUserId + '\'' +
                ", productType='" + productType + '\'' +
                ", timeLimit='" + timeLimit + '\'' +
                ", amount='" + amount + '\'' +
                ", apr='" + apr + '\'' +
                ", investMin='" + investMin + '\'' +
                ", repayType='" + repayType + '\'' +
                ", interestType='" + interestType + '\'' +
                ", userType='" + userType + '\'' +
                ", investCnt='" + investCnt + '\'' +
                ", investCan='" + investCan + '\'' +
                ", investMax='" + investMax + '\'' +
                ", userCnt='" + userCnt + '\'' +
                '}';
    }
}
