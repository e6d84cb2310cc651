/*
 * Extends AccountSettingsView with two detail callbacks, one taking NewBidDetail and one taking
 * ProductDetails, so an implementation must handle both detail types.
 */
package com.android.money.fragrant.ui.view.product;

import com.android.money.fragrant.data.model.main.newbid.NewBidDetail;
import com.android.money.fragrant.data.model.product.ProductDetails;
import com.android.money.fragrant.ui.view.user.settings.AccountSettingsView;

public interface NewProductDetailView extends AccountSettingsView {
    void onGetProductDetails(NewBidDetail productDetails);
    void onGetOldProductDetails(ProductDetails productDetails);
}
