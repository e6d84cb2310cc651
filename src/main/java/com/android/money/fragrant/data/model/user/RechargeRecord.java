/*
 * One page of recharge records. The paging counters place this page within the full result, and
 * result holds its entries as nested ResultEntity objects. The class has no logic, and callers
 * read every field directly.
 */
package com.android.money.fragrant.data.model.user;

import java.util.List;

public class RechargeRecord {

// isCompleted: 是否完成支付,0未完成，1完成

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
    /**
     * This has no initializer, so it stays null until assigned. Callers iterating it need a null
     * check.
     */
    public List<ResultEntity> result;

    public static class ResultEntity {

        public int id;
        public int status;
        public long time;
        public int userId;
        public int paymentGatewayId;
        public int type;
        /**
         * The amount is kept as a string rather than a number, so arithmetic needs parsing first.
         */
        public String amount;
        public String payNumber;
        public int isCompleted;
        public long completedTime;
        public String name;
        public String bankId;
        public String bankCode;
        public String mobeil;
        public String ifReceive;
        public String orderNo;
        public String operator;
        public String reasonDetail;
        public String deleted;
        public int client;
        public int reason;
    }
}
