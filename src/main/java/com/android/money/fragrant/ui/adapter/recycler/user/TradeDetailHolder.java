/*
 * Binds one trade record to a row: a sign and colour chosen by operation type, the amount with a
 * currency suffix, the operation name, the date and a summary. A null item leaves the row
 * unchanged.
 */
package com.android.money.fragrant.ui.adapter.recycler.user;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.android.money.fragrant.R;
import com.android.money.fragrant.data.model.user.TradeDetail;

import org.apache.commons.lang3.time.DateFormatUtils;

import uk.co.ribot.easyadapter.ItemViewHolder;
import uk.co.ribot.easyadapter.PositionInfo;
import uk.co.ribot.easyadapter.annotations.LayoutId;
import uk.co.ribot.easyadapter.annotations.ViewId;

@LayoutId(R.layout.fragment_trade_detail_item)
public class TradeDetailHolder extends ItemViewHolder<TradeDetail.ResultEntity> {

    @ViewId(R.id.tvTime)
    TextView tvTime;
    @ViewId(R.id.tvOperationName)
    TextView tvOperationName;
    @ViewId(R.id.tvAmount)
    TextView tvAmount;
    @ViewId(R.id.tvSummary)
    TextView tvSummary;

    public TradeDetailHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void onSetValues(TradeDetail.ResultEntity item, PositionInfo positionInfo) {
        if (item != null) {

            // Types 1 and 4 prefix "+", type 2 prefixes "-", and type 3 has no sign. Types 1 and 2
            // share a colour, while 3 and 4 each have their own. For other types this switch sets
            // neither text nor colour.
            switch (item.operationType) {
                case 1: {
                    tvAmount.setText("+");
                    tvAmount.setTextColor(Color.parseColor("#E8342F"));
                    break;
                }
                case 2: {
                    tvAmount.setText("-");
                    tvAmount.setTextColor(Color.parseColor("#E8342F"));
                    break;
                }
                case 3: {
                    tvAmount.setText("");
                    tvAmount.setTextColor(Color.parseColor("#28A7E1"));
                    break;
                }
                case 4: {
                    tvAmount.setText("+");
                    tvAmount.setTextColor(Color.parseColor("#7fbe25"));
                    break;
                }
            }
            // Appended after the sign, so type 2 with amount 100 shows "-100元".
            tvAmount.append(item.amount + "元");
            tvOperationName.setText(item.operationName);
            // The date shows only year-month-day, so the time of day is dropped.
            tvTime.setText(DateFormatUtils.format(item.time, "yyyy-MM-dd"));
            tvSummary.setText(item.summary);
        }
    }

    @Override
    public void onSetListeners() {

    }
}
