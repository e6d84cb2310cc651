/*
 * Field-only holder of an invest record: amounts, corrections, fee, bill numbers, user and bid
 * ids, and status codes. It defines no toString, so logging it yields Object's class-name-and-hash
 * form.
 */
package com.android.money.fragrant.data.model.product;

public class BidInvestDetail {

    public double amount;
    public double correctAmount;
    public boolean isAutomaticInvest;
    public String merBillNo;
    public String userName;
    public int userId;
    public String realityName;
    public int client;
    public int businessType;
    public double correctInterest;
    public String ipsBillNo;
    public long time;
    public double fee;
    public String guaranteeInvest;
    public String mateInvestId;
    public int status;
    public String intermediaryAgreement;
    public int transferStatus;
    public int transfersId;
    public double mateMoney;
    public String pact;
    /**
     * id and bidId are primitive ints and read 0 when never set.
     */
    public int id;
    public int bidId;

}
