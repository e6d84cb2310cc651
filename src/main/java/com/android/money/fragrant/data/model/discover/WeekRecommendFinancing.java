/*
 * Holds one row with an id, an int amount, a row number, a count, a name and a user id stored as a
 * double; toString prints NAME under the label name.
 */
package com.android.money.fragrant.data.model.discover;

public class WeekRecommendFinancing {

    public int id;
    public int amount;
    public int rownum;
    public int tcount;
    public String NAME;
    public double userId;

    @Override
    public String toString() {
        return "WeekRecommendFinancing{" +
                "id=" + id +
                ", amount=" + amount +
                ", rownum=" + rownum +
                ", tcount=" + tcount +
                ", name='" + NAME + '\'' +
                ", userId=" + userId +
                '}';
    }

}
