/*
 * Holds one row: a row number, a user id and name, and an amount stored as a double; toString
 * prints all four fields.
 */
package com.android.money.fragrant.data.model.discover;

public class WeekFinancing {

    public int rownum;
    public double investamount;
    public int user_id;
    public String name;

    @Override
    public String toString() {
        return "FinancingResult{" +
                "rownum=" + rownum +
                ", investamount=" + investamount +
                ", user_id=" + user_id +
                ", name='" + name + '\'' +
                '}';
    }
}
