/*
 * Holds one page of announcements with the same paging counters and previous/next flags as the
 * other paged models, plus the entries in result.
 */
package com.android.money.fragrant.data.model.discover;

import java.util.List;

public class Announcement {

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
     * Several fields are typed Object, so they accept a value of any type and a reader must check
     * and cast it before use.
     */
    public static class ResultEntity {
        public Object video;
        public int typeId;
        public Object startShowTime;
        public Object locationApp;
        public boolean isTop;
        public int id;
        public Object imageFilename2;
        public int order;
        public Object showType;
        public int locationPc;
        public String author;
        public String title;
        public boolean isUse;
        public String content;
        public long time;
        public Object keywords;
        public int support;
        public int opposition;
        public int readCount;
        public String imageFilename;
        public String shortContent;
    }
}
