/*
 * Holds string constants that serve as keys, each followed by the values that key may take, plus
 * one compile-time boolean flag. Because the values are plain strings, callers match them with
 * equals, and changing any text breaks every comparison against the old text.
 */
package com.android.money.fragrant.util;

public class Constant {

    /**
     * These three are standalone keys with no companion values; the first two join a class-like
     * name and a method-like name with an underscore.
     */
    public static final String PRODUCT_INTER_DETAILS = "InterBankLendingDetailsPresenterWrapper_getInterBankLendingDetails";
    public static final String CREDIT_DETAILS = "ProDetailsPresenterWrapper_getProDetails" ;
    public static final String WE_NEWBID_FINANCIAL_DETAILS= "we_Newbid_financial_details";

    /**
     * As a static final boolean, this is a compile-time constant: branches that test it are
     * inlined and may be removed, so a change only takes effect after every class that uses it is
     * recompiled.
     */
    public static final boolean isAiCai = false;
    //用户信息（Account对象相关信息的存储）
    public static final String UseraccountInfo = "UseraccountInfo";
    //用户的手机号
    public static final String Useraccount_phone = "Useraccount_phone";

    //为了区分是什么等级
    public static final String loginRank = "loginRank";

    //竞标列表对应的bidid
    public static final String BID_ID = "bidid";
    //发标的id
    public static final String releaseBidid = "releaseBidid";
    //竞标列表对应的bidtype
    public static final String NEWBID_TYPE = "newBid_type";
    /**
     * Values for NEWBID_TYPE share its prefix only in the constant name; the strings themselves
     * are unrelated text, so they must be matched exactly.
     */
    public static final String NEWBID_TYPE_MONTH = "monthbidtype";
    public static final String NEWBID_TYPE_SEASON = "seasonbidtype";
    public static final String NEWBID_TYPE_VALUE= "newbidtype";
    public static final String NEWBID_ID= "newBid_id";
    public static final String NEWBID_MODEL = "newbidmodel";
    //申请类型
    public static final String applytype = "applytype";
    /**
     * Values for applytype; each string repeats the key text as a prefix, so a value can be told
     * apart from the key itself.
     */
    public static final String applytype_fixed = "applytype_fixed";
    public static final String applytype_danbao = "applytype_danbao";
    public static final String applytype_range = "applytype_range";
    public static final String applytype_temporary = "applytype_temporary";
    public static final String applytype_grantCreditApply = "applytype_grantCreditApply";

    //是发布金交会，还是借款
    //borrowmoney：借款，interbanklending：金交会
    public static final String releasetype = "releasetype";
    /**
     * Unlike the applytype values, these carry no key prefix, so comparisons must use this exact
     * lowercase text.
     */
    public static final String releasetype_borrowmoney = "borrowmoney";
    public static final String releasetype_interbanklending = "interbanklending";

    public static final String numberType = "numberType";
    /**
     * Values for numberType, written with the same key-prefix pattern as applytype.
     */
    public static final String numberType_reward = "numberType_reward";

    public static final String numberType_history = "numberType_history";
    public static final String numberType_grantcredit = "numberType_grantcredit";
    //发布金交会的用户的等级
    public static final String sgFlag = "sgFlag";
    /**
     * Values for sgFlag, prefixed with the key text like the numberType values.
     */
    public static final String sgFlag_silver = "sgFlag_silver";
    public static final String sgFlag_gold = "sgFlag_gold";
    public static final String sgFlag_diamond = "sgFlag_diamond";

    public static final String GrantCount = "GrantCount";
}
