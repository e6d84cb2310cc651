/*
 * Callback contract whose presenter reports three CommonResult<Object> outcomes, plus a separate
 * no-argument error callback; progress handling comes from ProgressView.
 */
package com.android.money.fragrant.ui.view.user.release;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.ui.view.ProgressView;

public interface ReleaseAgreementView extends ProgressView{

    void onViewBorrowfund(CommonResult<Object> result);

    void onViewUploadSignImage(CommonResult<Object> result);
    void onGuarantee(CommonResult<Object> object);
    void onViewSignError();
}
