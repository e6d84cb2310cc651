/*
 * Holds one payment detail, made of an id plus twelve strings, and makes it Parcelable so Android
 * can pass it between components. writeToParcel writes the fields in a fixed order, and CREATOR
 * rebuilds an object by reading them back in that same order.
 */
package com.android.money.fragrant.data.model.discover;

import android.os.Parcel;
import android.os.Parcelable;

public class ReceiverPaymentDetail implements Parcelable {

    public long id;
    public String releaseTime;
    public String term;
    public String rate;
    public String repaymentType;
    public String guaranteeType;
    public String interestType;
    public String endTime;
    public String interest;
    public String bid;
    public String type;
    public String title;
    public String amount;

    /**
     * The only constructor, so instances come from a parcel. Each read must match its write in
     * writeToParcel by position and type; swapping title and amount in one method alone would put
     * the amount text into title.
     */
    protected ReceiverPaymentDetail(Parcel in) {
        id = in.readLong();
        releaseTime = in.readString();
        term = in.readString();
        rate = in.readString();
        repaymentType = in.readString();
        guaranteeType = in.readString();
        interestType = in.readString();
        endTime = in.readString();
        interest = in.readString();
        bid = in.readString();
        type = in.readString();
        title = in.readString();
        amount = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Strings may be null, since Parcel writes and reads null strings. A new field must be added
     * here and in the constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(releaseTime);
        dest.writeString(term);
        dest.writeString(rate);
        dest.writeString(repaymentType);
        dest.writeString(guaranteeType);
        dest.writeString(interestType);
        dest.writeString(endTime);
        dest.writeString(interest);
        dest.writeString(bid);
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(amount);
    }

    /**
     * Android looks up this public static field named CREATOR to unparcel the class; newArray
     * returns an array whose slots are all null.
     */
    public static final Parcelable.Creator<ReceiverPaymentDetail> CREATOR = new Parcelable.Creator<ReceiverPaymentDetail>() {
        @Override
        public ReceiverPaymentDetail createFromParcel(Parcel in) {
            return new ReceiverPaymentDetail(in);
        }

        @Override
        public ReceiverPaymentDetail[] newArray(int size) {
            return new ReceiverPaymentDetail[size];
        }
    };

    @Override
    public String toString() {
        return "ReceiverPaymentDetail{" +
                "id=" + id +
                ", releaseTime=" + releaseTime +
                ", term=" + term +
                ", rate=" + rate +
                ", repaymentType='" + repaymentType + '\'' +
                ", guaranteeType='" + guaranteeType + '\'' +
                ", interestType='" + interestType + '\'' +
                ", endTime=" + endTime +
                ", interest=" + interest +
                ", bid=" + bid +
                ", type=" + type +
                ", title='" + title + '\'' +
                ", amount=" + amount +
                '}';
    }
}
