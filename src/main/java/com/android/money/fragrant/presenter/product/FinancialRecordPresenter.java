/*
 * Paged financial-record queries; the older list takes the user id as a String, while the new-bid
 * list takes it as a long.
 */
package com.android.money.fragrant.presenter.product;

import com.android.money.fragrant.presenter.BasePresenter;

public interface FinancialRecordPresenter extends BasePresenter {
     void getList(String uid, int pageIndex,int pageSize);
     void getNewBidfinancialList(long uid, int pageIndex, int pageSize);
}
