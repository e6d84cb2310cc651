/*
 * Adds to ProgressView one callback that receives a plain list of FinanceProduct values, not
 * wrapped in CommonResult.
 */
package com.android.money.fragrant.ui.view.user.product;

import com.android.money.fragrant.data.model.user.FinanceProduct;
import com.android.money.fragrant.ui.view.ProgressView;

import java.util.List;

public interface MyProductFinanceView extends ProgressView {
    void onGetFinanceProduct(List<FinanceProduct> financeProducts);

}
