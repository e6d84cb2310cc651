/*
 * Holds one row: a row number, a count, a name and a recommending user id, all printed by
 * toString.
 */
package com.android.money.fragrant.data.model.discover;

public class WeekRecommend {
    public int rownum;
    public int countPP;
    public String name;
    public int recommend_user_id;

    @Override
    public String toString() {
        return "RecommendResult{" +
                "rownum=" + rownum +
                ", countPP=" + countPP +
                ", name='" + name + '\'' +
                ", recommend_user_id=" + recommend_user_id +
                '}';
    }

}
