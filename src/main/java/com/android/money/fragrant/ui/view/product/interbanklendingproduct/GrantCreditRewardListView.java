/*
 * Declares three callbacks, each receiving a CommonResult that wraps a list of
 * ProjectPeopleListItem, so the same item type serves the current, history and reward lists.
 */
package com.android.money.fragrant.ui.view.product.interbanklendingproduct;

import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.product.interbanklending.ProjectPeopleListItem;
import com.android.money.fragrant.ui.view.ProgressView;

import java.util.List;

public interface GrantCreditRewardListView extends ProgressView {
    void onViewGrantCreditList(CommonResult<List<ProjectPeopleListItem>> grantCreditList);
    void onViewHistoryGrantCreditList(CommonResult<List<ProjectPeopleListItem>> grantCreditList);
    void onViewRewardList(CommonResult<List<ProjectPeopleListItem>> rewardList);
}
