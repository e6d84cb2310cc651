/*
 * Holds a flat record of twenty-four public fields that share names with much of
 * AccountInfo.ObjEntity. Here, though, id is an int, and shopAccountMoney, privilegeFund and
 * redPackage are strings rather than doubles. Copying between the two types therefore means
 * parsing those strings, and splitMoney, crowdMoney, loanMoney and isAuthed have no counterpart
 * here.
 */
package com.android.money.fragrant.data.model.user;

public class AccountMoneyDetail {

    public int id;
    public String password;
    public String name;
    public String photo;
    public String userDengJi;
    public String bankName;
    public String bankCode;
    public int bankCount;
    public int extensionNumber;
    public double totalRevenue;
    /**
     * This value is held as text, so numeric use needs Double.parseDouble. That call throws
     * NumberFormatException for non-numeric text and NullPointerException for null.
     */
    public String shopAccountMoney;
    public String privilegeFund;
    public double financialMoney;
    public double balance;
    public double accountMoney;
    public double waitInterest;
    public double waitPrincipal;
    public double rewardMoney;
    public double specialMoney;
    public double waitSpecial;
    public double getSpecial;
    public double freezingMoney;
    public String idNumber;
    public String redPackage;

    @Override
    public String toString() {
        // The three string amounts are quoted and the doubles are not, so the output reads
        // shopAccountMoney='12.5' but balance=12.5.
        return "AccountMoneyDetail{" +
                "id=" + id +
                ", password='" + password + '\'' +
                ", name='" + name + '\'' +
                ", photo='" + photo + '\'' +
                ", userDengJi='" + userDengJi + '\'' +
                ", bankName='" + bankName + '\'' +
                ", bankCode='" + bankCode + '\'' +
                ", bankCount=" + bankCount +
                ", extensionNumber=" + extensionNumber +
                ", totalRevenue=" + totalRevenue +
                ", shopAccountMoney='" + shopAccountMoney + '\'' +
                ", privilegeFund='" + privilegeFund + '\'' +
                ", financialMoney=" + financialMoney +
                ", balance=" + balance +
                ", accountMoney=" + accountMoney +
                ", waitInterest=" + waitInterest +
                ", waitPrincipal=" + waitPrincipal +
                ", rewardMoney=" + rewardMoney +
                ", specialMoney=" + specialMoney +
                ", waitSpecial=" + waitSpecial +
                ", getSpecial=" + getSpecial +
                ", freezingMoney=" + freezingMoney +
                ", idNumber='" + idNumber + '\'' +
                ", redPackage='" + redPackage + '\'' +
                '}';
    }
}
