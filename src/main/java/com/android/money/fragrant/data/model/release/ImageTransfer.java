/*
 * Holds one flat record of fifteen string fields and two long identifiers, with toString as the
 * only behaviour. Every value is public and unchecked. time is kept as text here, while most other
 * records here, such as InterBankLendingModel, hold time as a long.
 */
package com.android.money.fragrant.data.model.release;

public class ImageTransfer {

    public String time;
    public String isShowUserType;
    public String companyProfile;
    public String rating;
    public String company;
    public String position;
    public String institutionalCredit;
    public String organizationLicense;
    public String accountLicense;
    public String taxLicense;
    public String businessLicense;
    public String peopleCredit;
    public String cardUser;
    public String cardNegative;
    public String cardPositive;
    /**
     * Longs default to 0 when unassigned, so a 0 cannot be told apart from a value that was never
     * set.
     */
    public long userId;
    public long id;

    @Override
    public String toString() {
        // Every field is printed in declaration order with the strings quoted, so with only id set
        // to 7 the output ends in userId=0, id=7}.
        return "ImageTransfer{" +
                "time='" + time + '\'' +
                ", isShowUserType='" + isShowUserType + '\'' +
                ", companyProfile='" + companyProfile + '\'' +
                ", rating='" + rating + '\'' +
                ", company='" + company + '\'' +
                ", position='" + position + '\'' +
                ", institutionalCredit='" + institutionalCredit + '\'' +
                ", organizationLicense='" + organizationLicense + '\'' +
                ", accountLicense='" + accountLicense + '\'' +
                ", taxLicense='" + taxLicense + '\'' +
                ", businessLicense='" + businessLicense + '\'' +
                ", peopleCredit='" + peopleCredit + '\'' +
                ", cardUser='" + cardUser + '\'' +
                ", cardNegative='" + cardNegative + '\'' +
                ", cardPositive='" + cardPositive + '\'' +
                ", userId=" + userId +
                ", id=" + id +
                '}';
    }
}
