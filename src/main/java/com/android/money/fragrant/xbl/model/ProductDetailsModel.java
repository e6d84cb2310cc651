/*
 * Holds one guarantee project's details under obj, in groups: project terms, borrower identity,
 * guarantee amounts, document image fields and the borrower's past record. It is a plain data
 * holder with no logic. Values come as doubles, ints or strings: status is an int code, while
 * period_unit is a string code compared against "-1" and "0".
 */
package com.android.money.fragrant.xbl.model;

/**
 * 担保项目详情（/communityCrowd/productDetail.api）。
 */
public class ProductDetailsModel {

    public ObjEntity obj;

    public static class ObjEntity {
        public String id;
        public long user_id;
        public String bid_no;
        public String name;
        /** 0:可担保 1:担保完成 2:借款中 3、6:已满标 4:还款中 */
        public int status;
        /**
         * This is a double here, while CreditListModel keeps the same progress as an int from 0 to
         * 100.
         */
        public double crowd_schedule;
        public double amount;
        public double apr;
        public String time;
        public String audit_time;
        public String huankuanType;
        /** "-1":年 "0":月 其他:日 */
        public String period_unit;
        public int period;

        public String reality_name;
        public String rating;
        public String typeName;
        public String company;
        public String position;
        public String id_number;
        public String mobile;
        public String photo;

        /**
         * Guarantee amounts of the project, all held as doubles.
         */
        public double crowd_amount;
        public double surplusGuaranteeAmount;
        public double residual_amount_guarantee;
        public double productGuaranteeAmount;

        /** 相关资料图片 */
        public String card_positive;
        public String card_negative;
        public String card_user;
        public String business_license;
        public String account_license;
        public String organization_license;
        public String tax_license;
        public String institutional_credit;
        public String people_credit;

        /** 借款人历史信息 */
        public String loseCount;
        public String splitCount;
        public String guaranteeCount;
        public String borrowSuccesTotal;
        public String borrowHappendOverdueTotal;
        public String sxCount;
        public String splitWaitAmount;
        /**
         * From here on the sums are doubles, while the counts above and splitWaitAmount are
         * strings.
         */
        public double sumAdvance;
        public double borrowAmountSum;
        public double guaranteeSum;
        public double splitSum;
        public double borrowWaitRepaymentAccountSum;
    }
}
