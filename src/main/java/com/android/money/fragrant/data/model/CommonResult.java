/*
 * Same envelope as the plain response, but the obj payload is generic so the caller picks its
 * type; toString prints obj through its own toString, unquoted.
 */
package com.android.money.fragrant.data.model;

public class CommonResult<T> {
    public String temp;
    public String action;
    public boolean success;
    public String msg;
    public T obj;

    @Override
    public String toString() {
        return "CommonResult{" +
                "temp='" + temp + '\'' +
                ", action='" + action + '\'' +
                ", success=" + success +
                ", msg='" + msg + '\'' +
                ", obj=" + obj +
                '}';
    }
}
