/*
 * Callback that delivers the loaded receiver payment detail to its screen, with progress handling
 * inherited.
 */
package com.android.money.fragrant.ui.view.discover;

import com.android.money.fragrant.data.model.discover.ReceiverPaymentDetail;
import com.android.money.fragrant.ui.view.ProgressView;

public interface ReceiverPaymentDetailView extends ProgressView {
    void OnViewReceiverPaymentDetail(ReceiverPaymentDetail result);
}
