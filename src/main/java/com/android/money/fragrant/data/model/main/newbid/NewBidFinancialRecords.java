/*
 * Four String fields with a toString that quotes every value, so a null field prints as 'null' in
 * quotes rather than throwing.
 */
package com.android.money.fragrant.data.model.main.newbid;

public class NewBidFinancialRecords {

    public String time;
    public String amount;
    public String client;
    public String name;

    @Override
    public String toString() {
        return "NewBidFinancialRecords{" +
                "time='" + time + '\'' +
                ", amount='" + amount + '\'' +
                ", client='" + client + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
