/*
 * Plain data holder for the account the class comment labels 收益账户. bidSum, sumHasBid and
 * sumWaitBid are typed as String and all other fields as double. Its only method is a toString
 * that prints every field.
 */
package com.android.money.fragrant.data.model.user.account;

/***
 * 收益账户
 */
public class ShouyiZhanghu {
    public String sumHasBid;
    public String bidSum;
    public double tequanjinAmount;
    public double hasReceivedBenjin;
    public double investAmount;
    public double hasReceivedLx;
    public double LxAmount;
    public double redAmount;
    public double freeze;
    public double waitReceivedLx;
    public String sumWaitBid;
    public double balance;
    public double waitReceivedBenjin;

    @Override
    public String toString() {
        // Only the three String fields are quoted. A double such as freeze prints in Java's
        // default form, so 1500.0 stays 1500.0 but ten million becomes 1.0E7.
        return "ShouyiZhanghu{" +
                "sumHasBid='" + sumHasBid + '\'' +
                ", bidSum='" + bidSum + '\'' +
                ", tequanjinAmount=" + tequanjinAmount +
                ", hasReceivedBenjin=" + hasReceivedBenjin +
                ", investAmount=" + investAmount +
                ", hasReceivedLx=" + hasReceivedLx +
                ", LxAmount=" + LxAmount +
                ", redAmount=" + redAmount +
                ", freeze=" + freeze +
                ", waitReceivedLx=" + waitReceivedLx +
                ", sumWaitBid='" + sumWaitBid + '\'' +
                ", balance=" + balance +
                ", waitReceivedBenjin=" + waitReceivedBenjin +
                '}';
    }
}
