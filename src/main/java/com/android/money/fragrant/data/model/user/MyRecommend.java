/*
 * Implements the empty IMyRecommend and holds four int counters that default to 0.
 */
package com.android.money.fragrant.data.model.user;

public class MyRecommend implements IMyRecommend {

    public int zjtz;
    public int zjtg;
    public int jjtz;
    public int jjtg;
}
