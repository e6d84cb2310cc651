/*
 * A Bid subclass that adds nothing; its toString just returns the result of Bid's toString.
 */
package com.android.money.fragrant.data.model.main;

public class One extends Bid{

    public One(){
        super();
    }


    @Override
    public String toString() {
        return super.toString();
    }
}
