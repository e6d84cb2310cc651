/*
 * Declares a ProgressView with one added callback that receives the list of RepayPlan entries.
 */
package com.android.money.fragrant.ui.view.product;

import com.android.money.fragrant.data.model.product.RepayPlan;
import com.android.money.fragrant.ui.view.ProgressView;

import java.util.List;

public interface RepayPlanView extends ProgressView {
    void onGetRepayPlan(List<RepayPlan> repayPlanList);
}
