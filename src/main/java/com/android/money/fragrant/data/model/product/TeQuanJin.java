/*
 * Five public fields and no methods, so it prints via Object.toString.
 */
package com.android.money.fragrant.data.model.product;

public class TeQuanJin {

    public String pPeriodDay;
    public double pMinInterestRate;
    public int uUserId;
    public boolean uIsAuthed;
    public double uPrivilegeFund;

}
