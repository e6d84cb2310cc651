/*
 * Holds project or guarantee rows under obj. Each CreditModel carries ids, status, guarantee count
 * and progress, rating, amount, and a period with its unit.
 */
package com.android.money.fragrant.xbl.model;

import java.util.List;

/**
 * 我的项目 / 我的担保列表（/communityCrowd/getMyProductList.api、getMyGuaranteeList.api）。
 */
public class CreditListModel {

    public List<CreditModel> obj;

    public static class CreditModel {
        public String id;
        public String bid_no;
        public String bid_type;
        public int status;
        public int danbaoCount;
        /** 担保进度 0-100 */
        public int crowd_schedule;
        public String rating;
        public double amount;
        /** "-1":年 "0":月 其他:天 */
        public String period_unit;
        public int period;
    }
}
