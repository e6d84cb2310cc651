/*
 * Holds a flat record of a success flag, three strings and one nested ResultEntity of twelve
 * string fields, with toString as the only behaviour. Callers read and write every field directly,
 * so nothing checks or converts values, and all the counts and sums stay as text.
 */
package com.android.money.fragrant.data.model.product.interbanklending;

public class HistoryInfomation {

    public boolean success;
    public String msg;
    public String action;
    public String temp;
    /**
     * Stays null until assigned, and toString then prints obj=null without calling into
     * ResultEntity.
     */
    public ResultEntity obj;

    @Override
    public String toString() {
        return "HistoryInfomation{" +
                "success=" + success +
                ", msg='" + msg + '\'' +
                ", action='" + action + '\'' +
                ", temp='" + temp + '\'' +
                ", obj=" + obj +
                '}';
    }

    /**
     * ResultEntity is a non-static inner class, so creating one with new needs an enclosing
     * instance, as in outer.new ResultEntity().
     */
    public class ResultEntity {

        public String borrowHappendOverdueTotal;
        public String guaranteeCount;
        public String borrowSuccesTotal;
        public String splitCount;
        public String borrowWaitRepaymentAccountSum;
        public String borrowAmountSum;
        public String sxCount;
        public String splitSum;
        public String loseCount;
        public String sumAdvance;
        public String splitWaitAmount;
        public String guaranteeSum;

        @Override
        public String toString() {
            // Each value is wrapped in single quotes, so an unassigned field prints as 'null'.
            return "ResultEntity{" +
                    "borrowHappendOverdueTotal='" + borrowHappendOverdueTotal + '\'' +
                    ", guaranteeCount='" + guaranteeCount + '\'' +
                    ", borrowSuccesTotal='" + borrowSuccesTotal + '\'' +
                    ", splitCount='" + splitCount + '\'' +
                    ", borrowWaitRepaymentAccountSum='" + borrowWaitRepaymentAccountSum + '\'' +
                    ", borrowAmountSum='" + borrowAmountSum + '\'' +
                    ", sxCount='" + sxCount + '\'' +
                    ", splitSum='" + splitSum + '\'' +
                    ", loseCount='" + loseCount + '\'' +
                    ", sumAdvance='" + sumAdvance + '\'' +
                    ", splitWaitAmount='" + splitWaitAmount + '\'' +
                    ", guaranteeSum='" + guaranteeSum + '\'' +
                    '}';
        }
    }
}
