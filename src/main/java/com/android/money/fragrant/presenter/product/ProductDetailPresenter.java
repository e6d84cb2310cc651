/*
 * Product-detail loader keyed by a String id, which also inherits the account-settings calls of
 * AccountSettingsPresenter.
 */
package com.android.money.fragrant.presenter.product;

import com.android.money.fragrant.presenter.user.settings.AccountSettingsPresenter;

public interface ProductDetailPresenter extends AccountSettingsPresenter{
    void getProductDetails(String productId);

}
