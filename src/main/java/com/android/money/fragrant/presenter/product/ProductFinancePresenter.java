/*
 * Presenter contract for the finance product list: paged loading plus the argument-free
 * getTqDetail call.
 */
package com.android.money.fragrant.presenter.product;

import com.android.money.fragrant.presenter.BasePresenter;

public interface ProductFinancePresenter  extends BasePresenter{
    void getProductList(int pageIndex, int pageSize);
    void getTqDetail();
}
