/*
 * Holds a success flag and four strings, obj among them, with no methods.
 */
package com.android.money.fragrant.data.model.user;

public class CanWithdraw {

    public boolean success;
    public String msg;
    public String obj;
    public String action;
    public String temp;
}
