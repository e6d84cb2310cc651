/*
 * Holds a success flag, three strings and a list of ResultEntity rows with twenty public fields
 * each. No toString is defined, so printing an instance shows only the class name and hash code.
 */
package com.android.money.fragrant.data.model.product.interbanklending;

import java.util.List;

public class ProjectRewardNumberItem {

    public boolean success;
    public String msg;
    public String action;
    public String temp;
    public List<ResultEntity> obj;

    public class ResultEntity {

        public String peopleCount;
        public long endTime;
        public String rating;
        public String type;
        public String bidType;
        public String crowdPeriod;
        public String crowdTime;
        public String hasInvestedAmount;
        /**
         * loanSchedule and loanPurposeId are strings here but ints in InterBankLendingModel, so
         * values cannot move between the two row types without parsing.
         */
        public String loanSchedule;
        public int status;
        public double apr;
        public String period;
        public String periodUnit;
        public double amount;
        public String repaymentTypeId;
        public String loanPurposeId;
        public String bidNo;
        public long userId;
        public long id;
        public long time;
    }
}
