/*
 * Holds the user's split investment rows under obj. Each WealModel is what WealListHolder binds to
 * one row, mapping its status code to a label.
 */
package com.android.money.fragrant.xbl.model;

import java.util.List;

/**
 * 用户的拆借投资列表（/communityBid/getUserChaiJieInvestList.api）。
 * 每行字段与投资详情 BillDetailsModel.Details 同名。
 */
public class WealListModel {

    public List<WealModel> obj;

    public static class WealModel {
        /** 投资 id */
        public String id;
        public String bName;
        public String investAmount;
        public String rate;
        public int status;
        /** 投资时间，毫秒时间戳 */
        public long time;
    }
}
