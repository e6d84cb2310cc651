/*
 * Declares callbacks for a withdrawal view: bank card list, a count result as a raw BaseResponse,
 * CountCharge, CanWithdraw, and separate success and failure signals.
 */
package com.android.money.fragrant.ui.view.user;

import com.android.money.fragrant.data.model.BaseResponse;
import com.android.money.fragrant.data.model.user.CanWithdraw;
import com.android.money.fragrant.data.model.user.CountCharge;
import com.android.money.fragrant.data.model.user.UserBankList;
import com.android.money.fragrant.ui.view.ProgressView;

import java.util.List;

public interface WithdrawView extends ProgressView {
    void onGetUserBankList(List<UserBankList> userBankList);
    void onGetCountWithdraw(BaseResponse baseResponse);
    void onGetCountCharge (CountCharge countCharge);
    void onSuccess();
    /**
     * Failure carries only an error string, while onSuccess carries no data at all.
     */
    void onFail(String error);
    void onGetCanWithdraw(CanWithdraw canWithdraw);
}
