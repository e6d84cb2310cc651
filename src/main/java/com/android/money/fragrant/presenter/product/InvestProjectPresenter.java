/*
 * Presenter contract for the investment screen: account info, paged gift logs, red packets,
 * product details and two invest calls.
 */
package com.android.money.fragrant.presenter.product;

import com.android.money.fragrant.presenter.BasePresenter;

public interface InvestProjectPresenter extends BasePresenter {
    void getAccountInfo(String userId,String token);

    void getActivityPresentLogs(String userId, int pageIndex,int pageSize);

    void postBidInvest(String userId,String productId,String rewardEnterpriseId, String  investAmount,String rewardEnterpriseSecrect,String mTypeCode);

    /**
     * Unlike postBidInvest, which takes String ids and a reward enterprise id, this call takes
     * long ids and also carries the transaction password.
     */
    void postNewBidInvest(long userId,long investmentId, String  investAmount,String rewardEnterpriseSecrect,String mTypeCode,String transactionPassword);

    void getProductDetails(String productId);

    void getListRedPack(String userId, String status,String token);
}
