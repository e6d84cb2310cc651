/*
 * Holds an amount, a maxAmount and start and end times kept as unparsed Strings. Nothing here
 * checks that amount stays within maxAmount or that start comes before end.
 */
package com.android.money.fragrant.data.model.user.creditmoney;

public class ApplyRangMoney {
    public double amount;
    public double maxAmount;
    public String startTime;
    public String endTime;

    @Override
    public String toString() {
        return "ApplyRangMoney{" +
                "amount=" + amount +
                ", maxAmount=" + maxAmount +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                '}';
    }
}
