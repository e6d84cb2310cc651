/*
 * Declares the row holder for fragment_fragrant_bean_history_item. Both of its methods have empty
 * bodies, so each row shows only what the layout itself contains and has no click handling.
 */
package com.android.money.fragrant.ui.adapter.recycler.user;

import android.view.View;

import com.android.money.fragrant.R;
import com.android.money.fragrant.data.model.user.FragrantBeanHistory;

import uk.co.ribot.easyadapter.ItemViewHolder;
import uk.co.ribot.easyadapter.PositionInfo;
import uk.co.ribot.easyadapter.annotations.LayoutId;

@LayoutId(R.layout.fragment_fragrant_bean_history_item)
public class FragrantBeanHistoryHolder extends ItemViewHolder<FragrantBeanHistory> {

    public FragrantBeanHistoryHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onSetValues(FragrantBeanHistory item, PositionInfo positionInfo) {

    }

    @Override
    public void onSetListeners() {

    }
}
