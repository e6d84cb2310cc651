/*
 * Plain data holder for the account the class comment labels 借款账户. It mixes double amounts with
 * String fields such as yhlx and borrow_sum, so callers doing arithmetic on the String ones must
 * parse them first. It holds no logic besides toString.
 */
package com.android.money.fragrant.data.model.user.account;

/***
 * 借款账户
 */
public class JiekuanZhangHu {
    public double bjsum;
    public double lxsum;
    public String yhbid;
    public double yhbj;
    public double borrow_use_fund;
    public double dhlx;
    public String yhlx;
    public String borrow_sum;
    public double dhbj;
    public double freeze;
    public String bidsum;
    public double balance;
    public String dhbid;
    public double borrow_has_fund;

    @Override
    public String toString() {
        // borrow_use_fund is a double yet is printed in quotes, so 5.0 shows as '5.0'. Every other
        // field is quoted only when it is a String.
        return "JiekuanZhangHu{" +
                "bjsum=" + bjsum +
                ", lxsum=" + lxsum +
                ", yhbid='" + yhbid + '\'' +
                ", yhbj=" + yhbj +
                ", borrow_use_fund='" + borrow_use_fund + '\'' +
                ", dhlx=" + dhlx +
                ", yhlx='" + yhlx + '\'' +
                ", borrow_sum='" + borrow_sum + '\'' +
                ", dhbj=" + dhbj +
                ", freeze=" + freeze +
                ", bidsum='" + bidsum + '\'' +
                ", balance=" + balance +
                ", dhbid='" + dhbid + '\'' +
                ", borrow_has_fund=" + borrow_has_fund +
                '}';
    }
}
