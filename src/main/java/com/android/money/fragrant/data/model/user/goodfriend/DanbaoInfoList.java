/*
 * Public-field record pairing a long id and a bidNo String with a double amount. toString quotes
 * only bidNo.
 */
package com.android.money.fragrant.data.model.user.goodfriend;

public class DanbaoInfoList {
    public long id;
    public double amount;
    public String bidNo;

    @Override
    public String toString() {
        return "DanbaoInfoList{" +
                "id=" + id +
                ", amount=" + amount +
                ", bidNo='" + bidNo + '\'' +
                '}';
    }
}
