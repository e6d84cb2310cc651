/*
 * Serializable record of a red packet, holding amount, times, usage flags and product scope. Two
 * constructors fill the same core fields, and the longer one also sets status. toString prints
 * every field for logging.
 */
package com.android.money.fragrant.data.model.user;

import java.io.Serializable;

public class RedPackets implements Serializable {

    public String  id;
    public String userId;
    public String amount;
    public long time;
    public long expireTime;
    public String describe1;
    public String per;
    //0代表未使用，1使用
    public int isuse;
    public int statu;
    public int status;
    //0代表全平台产品，1代表指定产品
    public String    productsId;
    //0代表无限额，>0代表到达一定累计可以领取
    public double    needAmount;
    /**
     * Starts as an empty string, so the no-arg constructor leaves it non-null. The other
     * constructors overwrite it with their argument, which may be null.
     */
    public String    dname    = "";


    /**
     * Use this when fields are assigned afterwards. No constructor sets id, productsId or
     * needAmount, so they keep null and 0.0 unless assigned.
     */
    public RedPackets() {
    }

    /**
     * Leaves status at its default of 0, so an object built here prints status 0 in toString.
     */
    public RedPackets(String dname, String userId, String amount, long time, long expireTime, String describe1, String per, int isuse, int statu) {
        this.dname = dname;
        this.userId = userId;
        this.amount = amount;
        this.time = time;
        this.expireTime = expireTime;
        this.describe1 = describe1;
        this.per = per;
        this.isuse = isuse;
        this.statu = statu;
    }

    /**
     * Matches the nine-argument constructor and also sets status from the tenth argument.
     */
    public RedPackets(String dname, String userId, String amount, long time, long expireTime, String describe1, String per, int isuse, int statu, int status) {
        this.dname = dname;
        this.userId = userId;
        this.amount = amount;
        this.time = time;
        this.expireTime = expireTime;
        this.describe1 = describe1;
        this.per = per;
        this.isuse = isuse;
        this.statu = statu;
        this.status = status;
    }

    /**
     * String fields are quoted and numbers printed bare. For example, amount "5" with time 0 gives
     * amount='5' and time=0.
     */
    @Override
    public String toString() {
        return "RedPackets{" +
                "id='" + id + '\'' +
                ", userId='" + userId + '\'' +
                ", amount='" + amount + '\'' +
                ", time=" + time +
                ", expireTime=" + expireTime +
                ", describe1='" + describe1 + '\'' +
                ", per='" + per + '\'' +
                ", productsId='" + productsId + '\'' +
                ", needAmount=" + needAmount +
                ", dname='" + dname + '\'' +
                ", isuse=" + isuse +
                ", statu=" + statu+
                ", statu=" + status+
                '}';
    }
}
