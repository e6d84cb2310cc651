/*
 * Holds three parts side by side: a list of ResultRepaymentType entries, a list of ResultProducts
 * entries and one ResultUser. Nothing links a product's repaymentType string to a
 * ResultRepaymentType entry, so any matching between them is left to the caller. All three nested
 * types are non-static inner classes and need an enclosing InofCrowdfunding to be created with
 * new. Each toString embeds the next level, so printing the outer object prints everything.
 */
package com.android.money.fragrant.data.model.release;

import java.util.List;

public class InofCrowdfunding {

    public List<ResultRepaymentType> repaymentType;
    public List<ResultProducts> products;
    public ResultUser user;

    @Override
    public String toString() {
        return "InofCrowdfunding{" +
                "repaymentType=" + repaymentType +
                ", products=" + products +
                ", user=" + user +
                '}';
    }

    public class ResultRepaymentType {

        public long id;
        public String name;
        public String code;
        public String description;
        /**
         * This flag defaults to false until assigned.
         */
        public boolean isUse;
        public int order;

        @Override
        public String toString() {
            return "ResultRepaymentType{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", code='" + code + '\'' +
                    ", description='" + description + '\'' +
                    ", isUse=" + isUse +
                    ", order=" + order +
                    '}';
        }
    }

    public class ResultProducts {

        public String repaymentType;
        public double apr;
        /**
         * minApr and maxApr are plain doubles, and nothing checks that minApr is at most maxApr or
         * that apr lies between them.
         */
        public double minApr;
        public double maxApr;
        public String period_unit;
        public String period;
        public long productId;
        public double commission;

        @Override
        public String toString() {
            return "ResultProducts{" +
                    "repaymentType='" + repaymentType + '\'' +
                    ", apr=" + apr +
                    ", minApr=" + minApr +
                    ", maxApr=" + maxApr +
                    ", period_unit='" + period_unit + '\'' +
                    ", period='" + period + '\'' +
                    ", productId=" + productId +
                    ", commission=" + commission +
                    '}';
        }
    }

    public class ResultUser {

        /**
         * This double prints as, for example, scale=0.5, and no range is enforced.
         */
        public double scale;
        public String realityName;
        public String isAuthed;
        public String idNumber;
        public String mobile;

        @Override
        public String toString() {
            return "ResultUser{" +
                    "scale=" + scale +
                    ", realityName='" + realityName + '\'' +
                    ", isAuthed='" + isAuthed + '\'' +
                    ", idNumber='" + idNumber + '\'' +
                    ", mobile='" + mobile + '\'' +
                    '}';
        }
    }
}
