/*
 * Holds the details of one bid as public fields, with a toString for logs. Most values are
 * Strings; the exceptions are a double rate, an int status and a long end time. Every field is a
 * String or a primitive, so Java serialization of an instance needs no further classes.
 */
package com.android.money.fragrant.data.model.main.newbid;

import java.io.Serializable;

public class NewBidDetail implements Serializable
{

    public String time;
    public String flag;
    public String investCan;
    public String bidId;
    public String loanSchedule;
    public String timeLimit;
    public String res;
    public String investMax;
    /**
     * apr is the only double here. Amounts and limits such as investMin, investMax and amount are
     * Strings, so they must be parsed before any comparison.
     */
    public double apr;
    public String hasInvestedAmount;
    public int status;
    public String investMin;
    public String bidNo;
    /**
     * endTime is a raw long with no formatting applied anywhere in this class.
     */
    public long endTime;
    public String investCnt;
    public String userType;
    public String id;
    public String interestType;
    public String bidUserId;
    public String redPackageCan;
    public String amount;
    public String title;

    @Override
    public String toString() {
        // Every value but id is wrapped in quotes, numbers included: apr 8.5 prints apr='8.5', a
        // null id prints id=null and a null title prints title='null'.
        return "NewBidDetail{" +
                "time='" + time + '\'' +
                ", flag='" + flag + '\'' +
                ", investCan='" + investCan + '\'' +
                ", bidId='" + bidId + '\'' +
                ", loanSchedule='" + loanSchedule + '\'' +
                ", timeLimit='" + timeLimit + '\'' +
                ", res='" + res + '\'' +
                ", investMax='" + investMax + '\'' +
                ", apr='" + apr + '\'' +
                ", hasInvestedAmount='" + hasInvestedAmount + '\'' +
                ", status='" + status + '\'' +
                ", investMin='" + investMin + '\'' +
                ", bidNo='" + bidNo + '\'' +
                ", endTime='" + endTime + '\'' +
                ", investCnt='" + investCnt + '\'' +
                ", userType='" + userType + '\'' +
                ", id=" + id +
                ", interestType='" + interestType + '\'' +
                ", bidUserId='" + bidUserId + '\'' +
                ", redPackageCan='" + redPackageCan + '\'' +
                ", amount='" + amount + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
