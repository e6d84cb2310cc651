/*
 * Extends the account-settings contract with a detail fetch by project id and an investment call
 * that takes its amount as a double.
 */
package com.android.money.fragrant.presenter.product;

import com.android.money.fragrant.presenter.user.settings.AccountSettingsPresenter;

public interface TeQuanTiYanBiaoPresenter extends AccountSettingsPresenter{
    void postTYDOInvest(String userId, double amount, String prjBankCardId, String transactionPassword,String userRole);//体验标投资
    void getTQDetail(String projectId);
}
