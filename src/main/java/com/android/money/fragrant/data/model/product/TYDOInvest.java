/*
 * Six public fields, no methods; logging uses Object's default toString.
 */
package com.android.money.fragrant.data.model.product;

public class TYDOInvest {

    public double rate;
    public String amount;
    public int userId;
    public String res_code;
    public int lctime;
    public String res_desc;

}
