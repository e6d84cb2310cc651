/*
 * Plain data holder of eleven public mutable fields with no logic apart from toString. Doubles
 * default to 0.0 and Strings to null until code assigns them.
 */
package com.android.money.fragrant.data.model.user.account;

public class DanbaoModel {
    public String dbdh;
    public double dbsum;
    public double guarantee_has_fund;
    public String bidDbyh;
    public String bidDbsum;
    public double guarantee_has_sum;
    public double freeze;
    public double guarantee_use_fund;
    public double dbyh;
    public double balance;
    public double bidDbdh;

    @Override
    public String toString() {
        // Quotes here do not follow the field types: dbdh, a String, prints bare, while bidDbdh, a
        // double, prints quoted, so 2.0 appears as '2.0'.
        return "DanbaoModel{" +
                "dbdh=" + dbdh +
                ", dbsum=" + dbsum +
                ", guarantee_has_fund=" + guarantee_has_fund +
                ", bidDbyh='" + bidDbyh + '\'' +
                ", bidDbsum='" + bidDbsum + '\'' +
                ", guarantee_has_sum=" + guarantee_has_sum +
                ", freeze=" + freeze +
                ", guarantee_use_fund=" + guarantee_use_fund +
                ", dbyh=" + dbyh +
                ", balance=" + balance +
                ", bidDbdh='" + bidDbdh + '\'' +
                '}';
    }
}
