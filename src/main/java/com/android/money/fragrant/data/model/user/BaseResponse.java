/*
 * Holds a success flag, three strings and an untyped obj, so callers must cast obj to whatever
 * type they expect.
 */
package com.android.money.fragrant.data.model.user;

public class BaseResponse {

    public boolean success;
    public String msg;
    public Object obj;
    public String action;
    public String temp;

    @Override
    public String toString() {
        // obj prints through String.valueOf inside quotes, so an Integer 42 shows as obj='42'.
        return "CheckNameIsRegiter{" +
                "success=" + success +
                ", msg='" + msg + '\'' +
                ", obj='" + obj + '\'' +
                ", action='" + action + '\'' +
                ", temp='" + temp + '\'' +
                '}';
    }
}
