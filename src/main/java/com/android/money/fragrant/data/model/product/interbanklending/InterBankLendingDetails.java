/*
 * Holds one record made of a success flag, three strings and a nested ResultEntity with more than
 * forty public fields mixing text, doubles, ints and longs. The outer class and ResultEntity both
 * implement Serializable. ResultEntity is a non-static inner class, so each instance carries a
 * hidden reference to its enclosing object, and serializing the payload alone also writes the
 * outer record. Nothing is validated: fields are public and default to null, 0 or false until
 * assigned. The two toString methods only format values for reading.
 */
package com.android.money.fragrant.data.model.product.interbanklending;

import java.io.Serializable;

public class InterBankLendingDetails implements Serializable{

    public boolean success;
    public String msg;
    public String action;
    public String temp;
    /**
     * This field is serialized together with the outer object; a null obj is written as null and
     * prints as obj=null.
     */
    public ResultEntity obj;

    @Override
    public String toString() {
        return "InterBankLendingDetails{" +
                "success=" + success +
                ", msg='" + msg + '\'' +
                ", action='" + action + '\'' +
                ", temp='" + temp + '\'' +
                ", obj=" + obj +
                '}';
    }

    /**
     * Creating one with new needs an enclosing InterBankLendingDetails. Java serialization writes
     * that hidden outer reference as well, which works because the outer class also implements
     * Serializable.
     */
    public class ResultEntity implements Serializable{

        public String name;
        /**
         * Doubles go through string concatenation in toString, so an amount of 5000 appears as
         * amount=5000.0.
         */
        public double amount;
        public String repayment_type_id;
        public String period_unit;
        public String period;
        public int status;
        public double apr;
        public String mobile;
        public String id_number;
        public String card_user;
        public long shenyu;
        public String card_positive;
        public String card_negative;
        public long user_id;
        public String loan_purpose_id;
        public double has_invested_amount;
        public String reality_name;
        public String company;
        public String company_profile;
        /**
         * This is kept as a raw long, and nothing here turns it into a date.
         */
        public long time;
        public String bid_type;
        public String bid_no;
        public String type;
        public String account_license;
        public String business_license;
        public String organization_license;
        public String tax_license;
        public String rating;
        public String residual_amount_guarantee;
        public String DanbaoUser;
        public String investUser;
        public double balance;
        public String people_credit;
        public String position;
        public int loan_schedule;
        public String audit_suggest;
        public long audit_time;
        public long end_time;
        public String institutional_credit;
        public long id;
        public long bid_end_time;
        public String is_show_user_type;
        public long product_id;

        @Override
        public String toString() {
            // Fields are listed in an order of their own, not in declaration order, and typeName
            // is included. A field added to the class does not show up here until it is also added
            // to this string.
            return "ResultEntity{" +
                    "mobile='" + mobile + '\'' +
                    ", rating='" + rating + '\'' +
                    ", audit_time=" + audit_time +
                    ", card_positive='" + card_positive + '\'' +
                    ", company='" + company + '\'' +
                    ", residual_amount_guarantee='" + residual_amount_guarantee + '\'' +
                    ", bid_type='" + bid_type + '\'' +
                    ", DanbaoUser='" + DanbaoUser + '\'' +
                    ", typeName='" + typeName + '\'' +
                    ", people_credit='" + people_credit + '\'' +
                    ", card_user='" + card_user + '\'' +
                    ", tax_license='" + tax_license + '\'' +
                    ", period='" + period + '\'' +
                    ", has_invested_amount='" + has_invested_amount + '\'' +
                    ", id_number='" + id_number + '\'' +
                    ", status=" + status +
                    ", apr=" + apr +
                    ", company_profile='" + company_profile + '\'' +
                    ", card_negative='" + card_negative + '\'' +
                    ", bid_no='" + bid_no + '\'' +
                    ", repayment_type_id='" + repayment_type_id + '\'' +
                    ", investUser='" + investUser + '\'' +
                    ", user_id=" + user_id +
                    ", reality_name='" + reality_name + '\'' +
                    ", shenyu='" + shenyu + '\'' +
                    ", loan_purpose_id='" + loan_purpose_id + '\'' +
                    ", name='" + name + '\'' +
                    ", institutional_credit='" + institutional_credit + '\'' +
                    ", loan_schedule='" + loan_schedule + '\'' +
                    ", account_license='" + account_license + '\'' +
                    ", id='" + id + '\'' +
                    ", amount=" + amount +
                    ", type='" + type + '\'' +
                    ", business_license='" + business_license + '\'' +
                    ", is_show_user_type='" + is_show_user_type + '\'' +
                    ", period_unit='" + period_unit + '\'' +
                    ", organization_license='" + organization_license + '\'' +
                    ", audit_suggest='" + audit_suggest + '\'' +
                    ", product_id=" + product_id +
                    ", position='" + position + '\'' +
                    ", bid_end_time='" + bid_end_time + '\'' +
                    '}';
        }

        /**
         * toString reads this field even though it is declared after that method, because field
         * order does not matter to method bodies.
         */
        public String typeName;
    }
}
