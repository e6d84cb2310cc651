/*
 * Declares a debt-list row holder for activity_debt_list_item. Its bind, listener and click
 * methods have empty bodies, so rows show only the layout's own content and react to nothing.
 */
package com.android.money.fragrant.ui.adapter.recycler.user;

import android.view.View;

import com.android.money.fragrant.R;
import com.android.money.fragrant.data.model.user.DebtList;

import uk.co.ribot.easyadapter.ItemViewHolder;
import uk.co.ribot.easyadapter.PositionInfo;
import uk.co.ribot.easyadapter.annotations.LayoutId;

@LayoutId(R.layout.activity_debt_list_item)
public class DebtListHolder extends ItemViewHolder<DebtList> implements View.OnClickListener {

    public DebtListHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onSetValues(DebtList item, PositionInfo positionInfo) {

    }

    @Override
    public void onSetListeners() {

    }

    @Override
    public void onClick(View v) {

    }
}
