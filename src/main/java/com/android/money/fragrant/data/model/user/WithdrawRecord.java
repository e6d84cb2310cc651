/*
 * One page of withdrawal records with the shared paging fields. Each nested ResultEntity holds the
 * account, amount, charge, status and audit details.
 */
package com.android.money.fragrant.data.model.user;

import java.util.List;

public class WithdrawRecord {

    public int totalCount;
    public int pageSize;
    public int totalPage;
    public int pageNo;
    public int prePage;
    public int nextPage;
    public int limit;
    public boolean hasPre;
    public boolean hasNext;
    public int offset;
    public List<ResultEntity> result;

    public static class ResultEntity {

        public int id;
        public String account;
        public String amount;
        public String amountCharge;
        /**
         * status is an int paired with a separate readable statusName. Nothing here maps one to
         * the other.
         */
        public int status;
        public String statusName;
        public long time;
        public String payPassword;
        public String paySupervisorId;
        public String payTime;
        public int auditSupervisorId;
        /**
         * auditTime is a long while payTime is a string, so the two need different handling when
         * compared or formatted.
         */
        public long auditTime;
        public String disagreeReason;
        public int type;
        public int userId;
        public String bankAccountId;
        public String deleted;
    }
}
