/*
 * Extends ProgressView with three callbacks taking CommonResult payloads: a String, an
 * ImageTransfer, and one typed only as Object.
 */
package com.android.money.fragrant.ui.view.user.creditmoney;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.release.ImageTransfer;
import com.android.money.fragrant.ui.view.ProgressView;

public interface ApplyImageView extends ProgressView {
    void onviewImageTransfer(CommonResult<String> imageTransfer);
    void onviewUserImage(CommonResult<ImageTransfer> imageTransfer);
    void onViewGrantCreditApply(CommonResult<Object> obj);
}
