/*
 * Plain data holder for the account the class comment labels 拆借账户. It has twelve public mutable
 * fields with no checks, read and written directly, plus a toString that prints them all.
 */
package com.android.money.fragrant.data.model.user.account;

/***
 * 拆借账户
 */
public class ChaijieZhangHu {
    public String cjdh;
    public double bjsum;
    public double lxsum;
    public double yhbj;
    public String cjsum;
    public double dhlx;
    public double yhlx;
    public double dhbj;
    public String cjyh;
    public double split_use_fund;
    public double split_sum;
    public double split_has_fund;

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and doubles are printed bare, so a null cjdh
        // shows as 'null'.
        return "ChaijieZhangHu{" +
                "cjdh='" + cjdh + '\'' +
                ", bjsum=" + bjsum +
                ", lxsum=" + lxsum +
                ", yhbj=" + yhbj +
                ", cjsum='" + cjsum + '\'' +
                ", dhlx=" + dhlx +
                ", yhlx=" + yhlx +
                ", dhbj=" + dhbj +
                ", cjyh='" + cjyh + '\'' +
                ", split_use_fund=" + split_use_fund +
                ", split_sum=" + split_sum +
                ", split_has_fund=" + split_has_fund +
                '}';
    }
}
