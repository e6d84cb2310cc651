/*
 * One page of account transactions. It has the same paging fields as the other list models and a
 * nested ResultEntity per entry. Amounts, balances and frozen values are carried as strings, and
 * times as longs.
 */
package com.android.money.fragrant.data.model.user;

import java.util.List;

public class TradeDetail {

    /**
     * time 时间戳
     * operationName 中文名字
     */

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
        public long time;
        public int userId;
        public int operation;
        public String operationName;
        public String amount;
        public String balance;
        public String freeze;
        public int operationType;
        public String summary;
        public String relationId;
        public String recieveAmount;
        /**
         * startTime and endTime sit beside time. Nothing here relates them or checks their order.
         */
        public long startTime;
        public long endTime;
    }
}
