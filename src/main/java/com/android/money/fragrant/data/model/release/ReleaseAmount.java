/*
 * Holds an amount, a minimum amount and an id. Nothing keeps minAmount at or below amount.
 */
package com.android.money.fragrant.data.model.release;

public class ReleaseAmount {
    public double amount;
    public double minAmount;
    public long id;

    @Override
    public String toString() {
        return "ReleaseAmount{" +
                "amount=" + amount +
                ", minAmount=" + minAmount +
                ", id=" + id +
                '}';
    }
}
