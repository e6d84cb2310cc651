/*
 * Loads one receiver-payment detail by id; unlike its sibling presenters it does not extend
 * BasePresenter.
 */
package com.android.money.fragrant.presenter.discover;

public interface DiscoverReceiverPaymentDetailPresenter {

    public void getReceiverPaymentDetail(long id);
}
