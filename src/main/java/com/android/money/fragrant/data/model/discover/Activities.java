/*
 * Holds one page of a paged listing: paging counters and previous/next flags, plus the page's
 * entries in result.
 */
package com.android.money.fragrant.data.model.discover;

import java.util.List;

public class Activities {

    public boolean hasPre;
    public boolean hasNext;
    public int nextPage;
    public int prePage;
    public int limit;
    public int offset;
    public int pageSize;
    public int totalCount;
    public int pageNo;
    public int totalPage;

    public List<ResultEntity> result;

    /**
     * One entry: id, name, link, a deleted marker stored as an int, a time and a photo file name.
     */
    public static class ResultEntity {
        public int id;
        public String name;
        public String link;
        public int deleted;
        public long time;
        public String filephoto;
    }
}
