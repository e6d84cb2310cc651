/*
 * Receives one page of the user's ChaiJie investments as a WealListModel and the user's amounts as
 * a WealMoneyModel, each through its own callback.
 */
package com.android.money.fragrant.xbl.view;

import com.android.money.fragrant.ui.view.ProgressView;
import com.android.money.fragrant.xbl.model.WealListModel;
import com.android.money.fragrant.xbl.model.WealMoneyModel;

public interface WealBillView extends ProgressView{

    /**
     *获取用户拆借投资列表
     */
    void onGetUserChaiJieInvestList(WealListModel investList);

    /**
     * 获取用户金额
     * @param myMoney
     */
    void onGetMyMoney(WealMoneyModel myMoney);
}
