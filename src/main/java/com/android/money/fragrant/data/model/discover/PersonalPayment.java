/*
 * Holds one row of results: a row number, a count, a recommending user id, names, a success flag
 * and two amounts stored as doubles, all printed by toString.
 */
package com.android.money.fragrant.data.model.discover;

public class PersonalPayment {
    public int rownum;
    public int countPP;
    public int recommend_user_id;
    public String name;
    public boolean success;
    /**
     * This is a separate field from name, since Java field names are case-sensitive; toString
     * prints both.
     */
    public String NAME;
    public double investamount;
    public double amount;

    public PersonalPayment(){}

    @Override
    public String toString() {
        return "PersonalPayment{" +
                "rownum=" + rownum +
                ", countPP=" + countPP +
                ", recommend_user_id=" + recommend_user_id +
                ", name='" + name + '\'' +
                ", success=" + success +
                ", NAME='" + NAME + '\'' +
                ", investamount=" + investamount +
                ", amount=" + amount +
                '}';
    }

}
