/*
 * Presenter contract for two product lists: one is paged by index and size, the other by index
 * alone.
 */
package com.android.money.fragrant.presenter.product;

import com.android.money.fragrant.presenter.BasePresenter;

public interface ProductConsumePresenter extends BasePresenter {
    void getExplosionList(int pageIndex, int pageSize);
    void getinterBankLendingList(int pageIndex);
}
