/*
 * A Bid subclass that adds nothing; its constructor only calls Bid's.
 */
package com.android.money.fragrant.data.model.main;

public class Two extends Bid{
    public Two() {
        super();
    }
}
