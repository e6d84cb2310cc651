/*
 * Callback contract with two result deliveries from a presenter: a CommonResult holding a string
 * and one holding an ImageTransfer, plus inherited progress callbacks.
 */
package com.android.money.fragrant.ui.view.user.release;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.release.ImageTransfer;
import com.android.money.fragrant.ui.view.ProgressView;

public interface ReleaseImageTransferDetailView extends ProgressView{

    void onviewImageTransfer(CommonResult<String> result);
    void onviewUserImage(CommonResult<ImageTransfer> result);
}
