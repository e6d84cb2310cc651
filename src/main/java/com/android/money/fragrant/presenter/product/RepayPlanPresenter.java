/*
 * Presenter contract that loads the repayment plan for one product id.
 */
package com.android.money.fragrant.presenter.product;

import com.android.money.fragrant.presenter.BasePresenter;

public interface RepayPlanPresenter  extends BasePresenter{
    void getRepayList(String productId);
}
