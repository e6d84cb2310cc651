/*
 * Presenter contract that loads history information for a single record by its long id.
 */
package com.android.money.fragrant.presenter.product.interbanklendingproduct;

import com.android.money.fragrant.presenter.BasePresenter;

public interface InvestProjectThreePresenter extends BasePresenter {
    void getHistoryInfo(long id);
}
