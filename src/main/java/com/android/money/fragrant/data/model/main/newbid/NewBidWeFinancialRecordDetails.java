/*
 * Serializable record of amounts, rates, times and ids, with a toString for logs. Every field is a
 * primitive or a String, so serialization needs nothing more.
 */
package com.android.money.fragrant.data.model.main.newbid;

import java.io.Serializable;

public class NewBidWeFinancialRecordDetails implements Serializable {

    public double amount;
    public long time;
    public String title;
    public double interest;
    public double apr;
    public String timeLimit;
    public long endTime;
    public int status;
    public long userId;
    public long id;

    @Override
    public String toString() {
        // time and endTime are longs yet printed in quotes, while the doubles print bare: amount
        // 1500 gives amount=1500.0 and time 42 gives time='42'.
        return "NewBidWeFinancialRecordDetails{" +
                "amount=" + amount +
                ", time='" + time + '\'' +
                ", title='" + title + '\'' +
                ", interest=" + interest +
                ", apr=" + apr +
                ", timeLimit='" + timeLimit + '\'' +
                ", endTime='" + endTime + '\'' +
                ", status=" + status +
                ", userId=" + userId +
                ", id=" + id +
                '}';
    }
}
