/*
 * Presenter contract for the new-product finance list: paged product loading plus the
 * argument-free getTqDetail call.
 */
package com.android.money.fragrant.presenter.product;

import com.android.money.fragrant.presenter.BasePresenter;

public interface NewProductFinanceListPresenter extends BasePresenter {
    void getNewProductList(int pageIndex, int pageSize);
    void getTqDetail();
}
