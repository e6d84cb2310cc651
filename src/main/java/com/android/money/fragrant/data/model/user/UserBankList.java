/*
 * Serializable record of one bank account bound to a user. It holds bank and branch names,
 * province and city with codes, verification state, and flags for main and deleted status.
 * toString prints every field.
 */
package com.android.money.fragrant.data.model.user;

import java.io.Serializable;

public class UserBankList implements Serializable {

    public String id;
    public int userId;
    public long time;
    public String bankName;
    public String bankCode;
    public String account;
    public String accountName;
    /**
     * verified and verifyTime are independent fields. Nothing here keeps them consistent, and
     * verifyTime stays 0 until assigned.
     */
    public boolean verified;
    public long verifyTime;
    public String verifySupervisorId;
    public String branchBankName;
    public String province;
    public String provinceCode;
    public String city;
    public String cityCode;
    //1-pc 2-用户 3-托管 4-undefined 5-阿里 6-盾甲
    public int addType;
    public String image;
    public String noAgree;
    /**
     * The limit is held as a string, so numeric comparisons need parsing first.
     */
    public String limit;
    /**
     * isMain and isDelete are booleans, while deleted further down is a string. Both markers exist
     * side by side and are not synchronised here.
     */
    public boolean isMain;
    public boolean isDelete;
    public String appImage;
    public String deleted;

    /**
     * String fields are wrapped in single quotes, while ints, longs and booleans are printed bare,
     * for example userId=7 and verified=true.
     */
    @Override
    public String toString() {
        return "UserBankList{" +
                "id='" + id + '\'' +
                ", userId=" + userId +
                ", time=" + time +
                ", bankName='" + bankName + '\'' +
                ", bankCode='" + bankCode + '\'' +
                ", account='" + account + '\'' +
                ", accountName='" + accountName + '\'' +
                ", verified=" + verified +
                ", verifyTime=" + verifyTime +
                ", verifySupervisorId='" + verifySupervisorId + '\'' +
                ", branchBankName='" + branchBankName + '\'' +
                ", province='" + province + '\'' +
                ", provinceCode='" + provinceCode + '\'' +
                ", city='" + city + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", addType=" + addType +
                ", image='" + image + '\'' +
                ", noAgree='" + noAgree + '\'' +
                ", limit='" + limit + '\'' +
                ", isMain=" + isMain +
                ", isDelete=" + isDelete +
                ", appImage='" + appImage + '\'' +
                ", deleted='" + deleted + '\'' +
                '}';
    }
}
