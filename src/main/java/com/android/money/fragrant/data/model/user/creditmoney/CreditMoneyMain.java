/*
 * Plain record of public fields: funds as doubles, flags, rating and score as Strings, and a long
 * id, with toString as its only method.
 */
package com.android.money.fragrant.data.model.user.creditmoney;

public class CreditMoneyMain {
    public String userType;
    public double borrowFund;
    public String slFlag;
    public String rating;
    public double splitFund;
    public String sgFlag;
    public String score;
    public double guaranteeFund;
    public long id;
    public String borrowAmount;

    @Override
    public String toString() {
        // borrowAmount is a String but is printed without quotes, unlike the other String fields.
        return "CreditMoneyMain{" +
                "userType='" + userType + '\'' +
                ", borrowFund=" + borrowFund +
                ", slFlag='" + slFlag + '\'' +
                ", rating='" + rating + '\'' +
                ", splitFund=" + splitFund +
                ", sgFlag='" + sgFlag + '\'' +
                ", score='" + score + '\'' +
                ", guaranteeFund=" + guaranteeFund +
                ", id=" + id +
                ", borrowAmount=" + borrowAmount +
                '}';
    }
}
