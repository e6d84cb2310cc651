/*
 * Carries a response envelope: a success flag, a message, and string action, temp and obj payload
 * fields; toString prints all five, with the strings in quotes.
 */
package com.android.money.fragrant.data.model;

public class BaseResponse {
    public boolean success;
    public String msg;
    public String obj;
    public String action;
    public String temp;

    @Override
    public String toString() {
        return "CheckNameIsRegiter{" +
                "success=" + success +
                ", msg='" + msg + '\'' +
                ", obj='" + obj + '\'' +
                ", action='" + action + '\'' +
                ", temp='" + temp + '\'' +
                '}';
    }
}
