/*
 * Presenter contract whose five calls use String bid and invest ids and no uid or token; only the
 * agreement call adds expiry, evidence and type strings.
 */
package com.android.money.fragrant.presenter.user.product;

import com.android.money.fragrant.presenter.BasePresenter;

public interface MyProductFinanceDetailPresenter extends BasePresenter {
    void getBidProductDetail(String bidId);

    void getBidInvestInterest(String bidId, String investId);

    void getBidInvestBillList(String bidId, String investId);

    void getAgreeMent(String bidId, String investId, String expireDate, String evidence, String type);

    void getBidInvestDetail(String investId);
}
