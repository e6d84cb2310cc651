/*
 * Declares callbacks for a list of RedPackets and an ActivityPresentLogs object; InvestProjectView
 * declares the same two signatures.
 */
package com.android.money.fragrant.ui.view.user;

import com.android.money.fragrant.data.model.user.ActivityPresentLogs;
import com.android.money.fragrant.data.model.user.RedPackets;
import com.android.money.fragrant.ui.view.ProgressView;

import java.util.List;

public interface RedPacketsView extends ProgressView {
    void onGetRedPackets(List<RedPackets> packets);
    void onGetActivityPresentLogs(ActivityPresentLogs logs);
}
