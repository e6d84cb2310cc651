/*
 * Detail loader for new products with long ids and old products with a String id; it also inherits
 * every AccountSettingsPresenter call.
 */
package com.android.money.fragrant.presenter.product;

import com.android.money.fragrant.presenter.user.settings.AccountSettingsPresenter;

public interface NewProductDetailPresenter extends AccountSettingsPresenter{
    void getNewProductDetails(long userId,long productId);
    void getoldProductDetails(String productId);
}
