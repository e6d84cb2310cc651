/*
 * Declares callbacks for a view that receives a ConsumeProduct list and an InterBankLendingModel.
 */
package com.android.money.fragrant.ui.view.product;

import com.android.money.fragrant.data.model.product.ConsumeProduct;
import com.android.money.fragrant.data.model.product.interbanklending.InterBankLendingModel;
import com.android.money.fragrant.ui.view.ProgressView;

import java.util.List;

public interface ProductConsumeView extends ProgressView {
    void onGetConsumeProduct(List<ConsumeProduct> consumeProduct);
    /**
     * Takes one model object, not a list, whatever the parameter name suggests.
     */
    void onViewinterBankLendingList(InterBankLendingModel interBankLendingList);
}
