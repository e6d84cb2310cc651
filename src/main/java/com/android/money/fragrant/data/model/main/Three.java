/*
 * A Bid subclass that adds nothing; its constructor only calls Bid's.
 */
package com.android.money.fragrant.data.model.main;

public class Three extends Bid{
    public Three() {
        super();
    }
}
