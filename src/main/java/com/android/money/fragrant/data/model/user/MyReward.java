/*
 * Implements IMyReward and holds two double amounts that default to 0.0.
 */
package com.android.money.fragrant.data.model.user;

public class MyReward implements IMyReward {

    public double amount;
    public double revenues;
}
