/*
 * Holds a success flag, three strings and one ObjEntity with twenty-eight public fields, mostly
 * doubles plus a few strings, ints and one flag. ObjEntity is a static nested class, so it can be
 * created without an AccountInfo instance, unlike the inner ResultEntity classes in the
 * interbanklending records. No field is computed from the others: values such as balance are
 * stored exactly as assigned.
 */
package com.android.money.fragrant.data.model.user;

public class AccountInfo {

    public boolean success;
    public String msg;
    public String action;
    public String temp;
    public ObjEntity obj;

    @Override
    public String toString() {
        return "AccountInfo{" +
                "success=" + success +
                ", msg='" + msg + '\'' +
                ", action='" + action + '\'' +
                ", temp='" + temp + '\'' +
                ", obj=" + obj +
                '}';
    }

    /**
     * Because the class is static nested, new AccountInfo.ObjEntity() works on its own.
     */
    public static class ObjEntity {

        public String id;
        public String password;
        public String name;
        public String photo;
        public String userDengJi;
        public String bankName;
        public String bankCode;
        public int bankCount;
        public int extensionNumber;
        /**
         * Doubles hold binary fractions, so sums of these fields can show rounding; 0.1 + 0.2, for
         * example, prints as 0.30000000000000004.
         */
        public double totalRevenue;
        public double shopAccountMoney;
        public double privilegeFund;
        public double financialMoney;
        public double balance;
        public double accountMoney;
        public double waitInterest;
        public double waitPrincipal;
        public double rewardMoney;
        public double specialMoney;
        public double waitSpecial;
        public double getSpecial;
        public String idNumber;
        public double freezingMoney;
        public double redPackage;
        /**
         * This flag defaults to false until assigned.
         */
        public boolean isAuthed;
        public double splitMoney;
        public double crowdMoney;
        public double loanMoney;

        @Override
        public String toString() {
            // Every field is printed in declaration order, with strings quoted and numbers not, as
            // in bankCount=2, balance=100.0.
            return "ObjEntity{" +
                    "id='" + id + '\'' +
                    ", password='" + password + '\'' +
                    ", name='" + name + '\'' +
                    ", photo='" + photo + '\'' +
                    ", userDengJi='" + userDengJi + '\'' +
                    ", bankName='" + bankName + '\'' +
                    ", bankCode='" + bankCode + '\'' +
                    ", bankCount=" + bankCount +
                    ", extensionNumber=" + extensionNumber +
                    ", totalRevenue=" + totalRevenue +
                    ", shopAccountMoney=" + shopAccountMoney +
                    ", privilegeFund=" + privilegeFund +
                    ", financialMoney=" + financialMoney +
                    ", balance=" + balance +
                    ", accountMoney=" + accountMoney +
                    ", waitInterest=" + waitInterest +
                    ", waitPrincipal=" + waitPrincipal +
                    ", rewardMoney=" + rewardMoney +
                    ", specialMoney=" + specialMoney +
                    ", waitSpecial=" + waitSpecial +
                    ", getSpecial=" + getSpecial +
                    ", idNumber='" + idNumber + '\'' +
                    ", freezingMoney=" + freezingMoney +
                    ", redPackage=" + redPackage +
                    ", isAuthed=" + isAuthed +
                    ", splitMoney=" + splitMoney +
                    ", crowdMoney=" + crowdMoney +
                    ", loanMoney=" + loanMoney +
                    '}';
        }
    }
}
