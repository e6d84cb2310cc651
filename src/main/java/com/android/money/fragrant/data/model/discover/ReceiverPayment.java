/*
 * Holds one page of payment details: paging counters and previous/next flags, plus the entries in
 * result. Its toString prints every counter and the list, and each list element prints through its
 * own toString.
 */
package com.android.money.fragrant.data.model.discover;

import java.util.List;

public class ReceiverPayment {

    public int limit;
    public boolean hasPre;
    public boolean hasNext;
    public int nextPage;
    public int pageNo;
    public int offset;
    public int totalPage;
    public int prePage;
    public int pageSize;
    public int totalCount;

    /**
     * Stays null if never set, and toString then prints null for it.
     */
    public List<ReceiverPaymentDetail> result;

    /**
     * Two string constants held on the class; no code here reads them.
     */
    public static final String RECEIVERTYPE = "receivertype";
    public static final String RECEIVERMODEL = "receivermodel";

    @Override
    public String toString() {
        return "ReceiverPayment{" +
                "limit=" + limit +
                ", nextPage=" + nextPage +
                ", offset=" + offset +
                ", pageNo=" + pageNo +
                ", pageSize=" + pageSize +
                ", prePage=" + prePage +
                ", totalPage=" + totalPage +
                ", totalCount=" + totalCount +
                ", hasPre=" + hasPre +
                ", hasNext=" + hasNext +
                ", result=" + result +
                '}';
    }
}
