/*
 * Holds one bill row of nineteen public fields: int ids, double amounts, long times, a few strings
 * and one flag, with no methods.
 */
package com.android.money.fragrant.data.model.user;

/**
 * 散标投资账单列表
 */
public class BidInvestBillList {

    public int bidId;
    public String userName;
    public int id;
    public int investId;
    public boolean isOffline;
    public int periods;
    public String title;
    public double realReceiveCorpus;
    /**
     * This long defaults to 0, so an unset time reads as 0.
     */
    public long realReceiveTime;
    public double receiveCorpus;
    public double overdueFine;
    public int status;
    public String merBillNo;
    public int userId;
    public long receiveTime;
    public String realityName;
    public double toPlatform;
    public double receiveInterest;
    public double realReceiveInterest;
}
