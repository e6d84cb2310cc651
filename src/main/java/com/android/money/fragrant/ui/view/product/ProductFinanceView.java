/*
 * Declares callbacks for a FinanceProduct list and one TeQuanTiYanBiao; the second signature
 * matches the one in NewProductFinanceListView.
 */
package com.android.money.fragrant.ui.view.product;

import com.android.money.fragrant.data.model.product.FinanceProduct;
import com.android.money.fragrant.data.model.product.TeQuanTiYanBiao;
import com.android.money.fragrant.ui.view.ProgressView;

import java.util.List;

public interface ProductFinanceView extends ProgressView {
    void onGetProductFinance(List<FinanceProduct> productFinance);
    void onGetTeQuanTiYanBiao(TeQuanTiYanBiao teQuanTiYanBiao);
}
