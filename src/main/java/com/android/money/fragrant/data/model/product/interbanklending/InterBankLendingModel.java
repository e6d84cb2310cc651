/*
 * Holds a success flag, three strings and a list of ResultEntity rows, each with twenty-one public
 * fields for one entry. Unlike the single-payload records beside it, obj is a List here, so
 * callers loop over it. An absent list stays null, and toString then prints obj=null. Nothing here
 * validates or converts values.
 */
package com.android.money.fragrant.data.model.product.interbanklending;

import java.util.List;

public class InterBankLendingModel {

    public String temp;
    public String action;
    public String msg;
    public boolean success;
    /**
     * The outer toString relies on the list's own toString, which in turn calls each row's
     * toString.
     */
    public List<ResultEntity> obj;

    @Override
    public String toString() {
        return "InterBankLendingModel{" +
                "temp='" + temp + '\'' +
                ", action='" + action + '\'' +
                ", msg='" + msg + '\'' +
                ", success=" + success +
                ", obj=" + obj +
                '}';
    }

    /**
     * ResultEntity is a non-static inner class, so new rows need an enclosing
     * InterBankLendingModel instance.
     */
    public class ResultEntity {

        public String peopleCount;
        public long endTime;
        public String crowdPetimeriod;
        public String rating;
        public String type;
        public String bidType;
        public String crowdPeriod;
        public String crowdTime;
        public String hasInvestedAmount;
        public int loanSchedule;
        public int status;
        public double apr;
        public String period;
        public String periodUnit;
        public double amount;
        public String repaymentTypeId;
        public int loanPurposeId;
        public String bidNo;
        public long userId;
        public long id;

        @Override
        public String toString() {
            // time is declared after this method and left out of the string, so two rows that
            // differ only in time print the same.
            return "ResultEntity{" +
                    "peopleCount='" + peopleCount + '\'' +
                    ", endTime='" + endTime + '\'' +
                    ", crowdPetimeriod='" + crowdPetimeriod + '\'' +
                    ", rating='" + rating + '\'' +
                    ", type='" + type + '\'' +
                    ", bidType='" + bidType + '\'' +
                    ", crowdPeriod='" + crowdPeriod + '\'' +
                    ", crowdTime='" + crowdTime + '\'' +
                    ", hasInvestedAmount='" + hasInvestedAmount + '\'' +
                    ", loanSchedule='" + loanSchedule + '\'' +
                    ", status=" + status +
                    ", apr=" + apr +
                    ", period='" + period + '\'' +
                    ", periodUnit='" + periodUnit + '\'' +
                    ", amount=" + amount +
                    ", repaymentTypeId='" + repaymentTypeId + '\'' +
                    ", loanPurposeId='" + loanPurposeId + '\'' +
                    ", bidNo='" + bidNo + '\'' +
                    ", userId=" + userId +
                    ", id=" + id +
                    '}';
        }

        public long time;

    }
}
