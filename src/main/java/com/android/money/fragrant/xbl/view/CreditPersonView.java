/*
 * Receives CreditPerson results from two separate lookups, each through its own callback so a
 * screen can tell them apart; onGuarantee takes no data.
 */
package com.android.money.fragrant.xbl.view;

import com.android.money.fragrant.ui.view.ProgressView;
import com.android.money.fragrant.xbl.model.CreditPerson;

public interface CreditPersonView extends ProgressView {
    /**
     *动产（个人信息）
     */
    void onGetCreditPersonList(CreditPerson creditPerson);

    /**
     * 查看授信名单
     * @param creditPerson
     */
    void onViewShouXinList(CreditPerson creditPerson);

    void onGuarantee();
}
