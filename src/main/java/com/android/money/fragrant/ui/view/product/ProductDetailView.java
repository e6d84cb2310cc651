/*
 * Extends AccountSettingsView with a single callback that receives a ProductDetails object.
 */
package com.android.money.fragrant.ui.view.product;

import com.android.money.fragrant.data.model.product.ProductDetails;
import com.android.money.fragrant.ui.view.user.settings.AccountSettingsView;

public interface ProductDetailView extends AccountSettingsView {
    void onGetProductDetails(ProductDetails productDetails);
}
