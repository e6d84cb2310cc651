/*
 * Presenter contract for the lending detail screen: loaders for product details, user settings and
 * account info, plus a submit call.
 */
package com.android.money.fragrant.presenter.product.interbanklendingproduct;

import com.android.money.fragrant.presenter.BasePresenter;

public interface InterBankLendingDetailsPresenter extends BasePresenter {
    void getInterBankLendingDetails(long productId, String token);
    void getUserSetInfo(String userId,String token);
    void getAccountInfo(String userId, String token);
    /**
     * The three loaders each take a token, but this submit call takes none; it identifies the
     * coupon by a long id.
     */
    void getSubmit(long userId, String rewardEnterpriseId, long couponId, String rewardEnterpriseSecrect, String mTypeCode);
}
