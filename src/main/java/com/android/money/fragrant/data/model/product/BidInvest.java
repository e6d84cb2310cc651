/*
 * Holds an amount, bid, user and redId values, a client code, a pay password, and res_code and
 * res_desc Strings, with a toString.
 */
package com.android.money.fragrant.data.model.product;

public class BidInvest {

    public String amount;
    public int bidId;
    public int client;
    public String payPassword;
    public int redId;
    public String res_code;
    public String res_desc;
    public int userId;

    @Override
    public String toString() {
        // Ints print bare and Strings quoted; amount is a String, so it prints exactly as set,
        // e.g. amount='100.00'.
        return "BidInvest{" +
                "amount='" + amount + '\'' +
                ", bidId=" + bidId +
                ", client=" + client +
                ", payPassword='" + payPassword + '\'' +
                ", redId=" + redId +
                ", res_code='" + res_code + '\'' +
                ", res_desc='" + res_desc + '\'' +
                ", userId=" + userId +
                '}';
    }
}
