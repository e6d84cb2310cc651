/*
 * Holds one page of ResultEntity rows with the same paging counters as ActivityPresentLogs. The
 * counters are stored exactly as assigned and are never derived from each other.
 */
package com.android.money.fragrant.data.model.user;

import java.util.List;

public class MyRewardList {

    public int offset;
    public int limit;
    public int pageNo;
    public int totalPage;
    public int pageSize;
    public int totalCount;
    public boolean hasNext;
    public int nextPage;
    public boolean hasPre;
    public int prePage;

    public List<ResultEntity> result;

    /**
     * The class is static nested and implements IMyReward, so its rows can be held through the
     * same type as MyReward.
     */
    public static class ResultEntity implements IMyReward {
        public long 收益时间;
        public int 类型;
        public String 来源;
        public String 特权金;
        public String 特权金收益;
        public long 获得时间;

    }
}
