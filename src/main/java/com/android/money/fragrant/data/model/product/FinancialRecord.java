/*
 * Holds one financial record, with a toString that lists all eighteen fields in declaration order.
 * Its fields cover user and bid ids, a business type, bill numbers, amounts, corrections, a fee,
 * transfer state and names.
 */
package com.android.money.fragrant.data.model.product;

public class FinancialRecord {

    public int id;
    public int userId;
    public String businessType;
    /**
     * time is a raw long, printed without any formatting.
     */
    public long time;
    public String merBillNo;
    public int bidId;
    public String ipsBillNo;
    /**
     * amount, correctAmount, correctInterest and fee are doubles, while businessType is kept as a
     * String.
     */
    public double amount;
    public double correctAmount;
    public double correctInterest;
    public int transferStatus;
    public int transfersId;
    public boolean isAutomaticInvest;
    public double fee;
    public int client;
    public String userName;
    public String realityName;
    public String name;

    @Override
    public String toString() {
        // Numbers and the boolean print bare while Strings are quoted, so amount 200 and fee 0
        // give amount=200.0 and fee=0.0.
        return "FinancialRecord{" +
                "id=" + id +
                ", userId=" + userId +
                ", businessType='" + businessType + '\'' +
                ", time=" + time +
                ", merBillNo='" + merBillNo + '\'' +
                ", bidId=" + bidId +
                ", ipsBillNo='" + ipsBillNo + '\'' +
                ", amount=" + amount +
                ", correctAmount=" + correctAmount +
                ", correctInterest=" + correctInterest +
                ", transferStatus=" + transferStatus +
                ", transfersId=" + transfersId +
                ", isAutomaticInvest=" + isAutomaticInvest +
                ", fee=" + fee +
                ", client=" + client +
                ", userName='" + userName + '\'' +
                ", realityName='" + realityName + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
