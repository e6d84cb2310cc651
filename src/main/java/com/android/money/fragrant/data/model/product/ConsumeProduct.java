/*
 * Field-only holder with no methods. Apart from the long fields time and upTime, every value is a
 * String, prices and counts included, so callers must parse before doing arithmetic.
 */
package com.android.money.fragrant.data.model.product;

public class ConsumeProduct {

    public String status;
    public String endTime;
    public String photoSrc3;
    public String photoSrc2;
    public String photoSrc1;
    public String downTime;
    public String limitCnt;
    public String price;
    public long time;
    public String interestType;
    public long upTime;
    /**
     * photoSrc through photoSrc4 are five separate fields, not a collection.
     */
    public String photoSrc;
    public String photoSrc4;
    public String deleted;
    public String startTime;
    public String photoIntroduce;
    public String timeLimit;
    public String id;
    public String productType;
    public String productCnt;
    public String name;
    public String repayType;

}
