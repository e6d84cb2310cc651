/*
 * Holds one page of ResultEntity rows plus paging counters: offset, limit, page number and size,
 * totals, and previous/next flags with their page numbers. The counters are stored exactly as
 * assigned. Nothing here derives totalPage from totalCount and pageSize, or keeps hasNext in line
 * with pageNo.
 */
package com.android.money.fragrant.data.model.user;

import java.util.List;

/**
 * 活动奖励日志
 */
public class ActivityPresentLogs {

    public int offset;
    public int limit;
    public int pageNo;
    public int pageSize;
    public int totalPage;
    public int totalCount;
    public boolean hasPre;
    public boolean hasNext;
    public int prePage;
    public int nextPage;
    /**
     * The list prints through its own toString inside the outer toString, and shows as result=null
     * when unassigned.
     */
    public List<ResultEntity> result;

    @Override
    public String toString() {
        return "ActivityPresentLogs{" +
                "offset=" + offset +
                ", limit=" + limit +
                ", pageNo=" + pageNo +
                ", pageSize=" + pageSize +
                ", totalPage=" + totalPage +
                ", totalCount=" + totalCount +
                ", hasPre=" + hasPre +
                ", hasNext=" + hasNext +
                ", prePage=" + prePage +
                ", nextPage=" + nextPage +
                ", result=" + result +
                '}';
    }

    /**
     * Because the class is static nested, rows can be created without an ActivityPresentLogs
     * instance.
     */
    public static class ResultEntity {
        public String tname;
        /**
         * amount is text here, unlike the double amounts in most other records here.
         */
        public String amount;
        public long time;
        public long etime;
        public int isuse;
        public int statu;
        public String userId;
        public String per;
        public String desci;
        public int day;
        public int status;

        @Override
        public String toString() {
            return "ResultEntity{" +
                    "tname='" + tname + '\'' +
                    ", amount='" + amount + '\'' +
                    ", time=" + time +
                    ", etime=" + etime +
                    ", isuse=" + isuse +
                    ", statu=" + statu +
                    ", userId='" + userId + '\'' +
                    ", per='" + per + '\'' +
                    ", desci='" + desci + '\'' +
                    ", day=" + day +
                    ", status=" + status +
                    '}';
        }
    }
}
