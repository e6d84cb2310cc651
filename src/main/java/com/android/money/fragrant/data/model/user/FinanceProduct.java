/*
 * Holds one product row of twelve public fields, all primitives or strings. It implements
 * Serializable, so the whole object can be written by Java serialization.
 */
package com.android.money.fragrant.data.model.user;

import java.io.Serializable;

public class FinanceProduct implements Serializable {

    public double apr_better;
    public double amount;
    public String bid_id;
    public String id;
    public double lixi;
    public String title;
    public long time;
    public double apr;
    public int status;
    public String pname;
    public long last_repay_time;
    public int period;

    @Override
    public String toString() {
        // Every field is printed in declaration order, with numbers unquoted and strings quoted,
        // as in apr=8.5, period=12, bid_id='3'.
        return "FinanceProduct{" +
                "apr_better=" + apr_better +
                ", amount=" + amount +
                ", bid_id='" + bid_id + '\'' +
                ", id='" + id + '\'' +
                ", lixi=" + lixi +
                ", title='" + title + '\'' +
                ", time=" + time +
                ", apr=" + apr +
                ", status=" + status +
                ", pname='" + pname + '\'' +
                ", last_repay_time=" + last_repay_time +
                ", period=" + period +
                '}';
    }
}
