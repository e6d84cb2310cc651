/*
 * Holds one flat row of fourteen public fields: ten strings, a double amount and three longs, with
 * toString as the only behaviour.
 */
package com.android.money.fragrant.data.model.product.interbanklending;

public class ProjectPeopleListItem {

    public String photo;
    public String idNumber;
    public double amount;
    public String userType;
    public String rating;
    public String realityName;
    public long userId;
    public long time;
    public String company;
    public long id;
    public String count;
    public String position;
    public String bidId;
    public String isHeader;

    @Override
    public String toString() {
        // The output is labelled ResultEntity and shows nine of the fields. time, id, count, bidId
        // and isHeader are not printed, so dumps cannot tell apart rows that differ only in those
        // fields.
        return "ResultEntity{" +
                "idNumber='" + idNumber + '\'' +
                ", amount=" + amount +
                ", userType='" + userType + '\'' +
                ", rating='" + rating + '\'' +
                ", realityName='" + realityName + '\'' +
                ", userId=" + userId +
                ", company='" + company + '\'' +
                ", position='" + position + '\'' +
                ", photo='" + photo + '\'' +
                '}';
    }

}
