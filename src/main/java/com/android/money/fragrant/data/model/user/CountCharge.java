/*
 * Has the same shape as CanWithdraw: a success flag and four strings, with obj as plain text.
 */
package com.android.money.fragrant.data.model.user;

public class CountCharge {

    public boolean success;
    public String msg;
    public String obj;
    public String action;
    public String temp;
}
