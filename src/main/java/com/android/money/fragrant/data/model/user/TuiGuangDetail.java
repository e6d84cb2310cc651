/*
 * One page of entries of the IMyRecommend type, so each entry can be handled through that
 * interface. Every entry field, including the two times, is a string.
 */
package com.android.money.fragrant.data.model.user;

import java.util.List;

public class TuiGuangDetail {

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

    public static class ResultEntity implements IMyRecommend {

        public String name;

        public String registerTime;

        public String completedTime;

        public String type;
    }
}
