/*
 * Extends Bid with one String field and tags it as Project.
 */
package com.android.money.fragrant.data.model.product;

import com.android.money.fragrant.data.model.main.Bid;

public class FinanceProduct extends Bid implements Project{
    public String last_repay_time;
}
