/*
 * Extends AccountSettingsView with one callback; it receives a TeQuanJin, not a TeQuanTiYanBiao
 * object.
 */
package com.android.money.fragrant.ui.view.product;

import com.android.money.fragrant.data.model.product.TeQuanJin;
import com.android.money.fragrant.ui.view.user.settings.AccountSettingsView;

public interface TeQuanTiYanBiaoView extends AccountSettingsView {
    void onGetTeQuanTiYanBiao(TeQuanJin teQuanTiYanBiao);
}
