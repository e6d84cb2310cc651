/*
 * Declares a ProgressView with one added callback that receives a list of ProvinceAndCity entries.
 */
package com.android.money.fragrant.ui.view.user.bank;

import com.android.money.fragrant.data.model.user.ProvinceAndCity;
import com.android.money.fragrant.ui.view.ProgressView;

import java.util.List;

public interface AddressView extends ProgressView {
    void onGetProvinceAndCity(List<ProvinceAndCity> list);
}
