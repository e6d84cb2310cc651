/*
 * Adds nothing to Bid; it is Bid under a distinct type name.
 */
package com.android.money.fragrant.data.model.main.newbid;

import com.android.money.fragrant.data.model.main.Bid;

/**
 * Carries no members of its own, so every field and method comes from Bid.
 */
public class NewBid extends Bid {
}
