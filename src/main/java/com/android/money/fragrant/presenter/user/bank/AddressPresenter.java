/*
 * Presenter contract for address picking: provinces by country id, level and city, and cities by a
 * city string.
 */
package com.android.money.fragrant.presenter.user.bank;

import com.android.money.fragrant.presenter.BasePresenter;

public interface AddressPresenter extends BasePresenter {
    void getProvince(String countryId, String level, String city);

    void getCity(String city);
}
