/*
 * Callback contract for a top-up screen: a presenter delivers a list of UserBankList entries,
 * success with a URL or failure with an error string, a URL to open in a web view, and refreshed
 * AccountInfo.
 */
package com.android.money.fragrant.ui.view.user.topup;

import com.android.money.fragrant.data.model.user.AccountInfo;
import com.android.money.fragrant.data.model.user.UserBankList;
import com.android.money.fragrant.ui.view.ProgressView;

import java.util.List;

/**
 * 充值
 */
public interface TopUpView extends ProgressView{

    void onGetUserBankList(List<UserBankList> result);
    void onTopUpSuccess(String url);
    void onTopUpFail(String err);

    void openWebView(String url);

    void refreshAccountInfo(AccountInfo result);
}
