/*
 * Receives the three results behind the product detail screen: a product's details, the
 * CommonResult of a guarantee request, and the user's AccountInfo. It also inherits ProgressView's
 * progress calls.
 */
package com.android.money.fragrant.xbl.view;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.user.AccountInfo;
import com.android.money.fragrant.ui.view.ProgressView;
import com.android.money.fragrant.xbl.model.ProductDetailsModel;

public interface ProDetailsView extends ProgressView{
    /**
     *获取产品详情
     */
    void onGetProductDetails(ProductDetailsModel productDetails);

    /**
     * 担保接口
     * @param result
     */
    void onGuarantee(CommonResult<Object> result);

    /**
     * 获取用户账户信息
     * @param userinfo
     */
    void onGetAccountInfo(AccountInfo userinfo);
}
