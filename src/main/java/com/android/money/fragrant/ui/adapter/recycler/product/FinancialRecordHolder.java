/*
 * Fills one investment record row with a masked name, an amount, a formatted time and a client
 * label. The static mNewbidtype flag picks which fields are read: name and amount when it equals
 * "newbidtype", and userName and correctAmount otherwise. No click handlers are attached.
 */
package com.android.money.fragrant.ui.adapter.recycler.product;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.ClientValue;
import com.android.money.fragrant.data.model.product.FinancialRecord;

import org.apache.commons.lang3.time.DateFormatUtils;

import uk.co.ribot.easyadapter.ItemViewHolder;
import uk.co.ribot.easyadapter.PositionInfo;
import uk.co.ribot.easyadapter.annotations.LayoutId;
import uk.co.ribot.easyadapter.annotations.ViewId;

@LayoutId(R.layout.activity_financial_record_item)
public class FinancialRecordHolder extends ItemViewHolder<FinancialRecord> {

    @ViewId(R.id.tvPhone)
    TextView tvPhone;
    @ViewId(R.id.tvTime)
    TextView tvTime;
    @ViewId(R.id.tvMoney)
    TextView tvMoney;
    @ViewId(R.id.tvClient)
    TextView tvClient;

    /**
     * Static, so one value covers every FinancialRecordHolder; it needs to be set before rows are
     * bound, because each bind reads it.
     */
    public static String mNewbidtype="";


    public FinancialRecordHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onSetValues(FinancialRecord item, PositionInfo positionInfo) {
        if(!"newbidtype".equals(mNewbidtype)){
            // An empty name clears tvPhone, so a recycled row does not show an earlier name.
            if (TextUtils.isEmpty(item.userName)) {
                tvPhone.setText("");
            } else if (item.userName.length() > 4) {
                // Keeps only the last four characters after a "**" prefix, so userName
                // "13812345678" shows as "**5678".
                tvPhone.setText("**" + item.userName.substring(item.userName.length() - 4));
            } else {
                tvPhone.setText("**" + item.userName.substring(item.userName.length()));
            }
            tvMoney.setText(item.correctAmount + "元");
        }else{
            if (TextUtils.isEmpty(item.name)) {
                tvPhone.setText("");
            } else if (item.name.length() > 4) {
                // Same masking as above, but applied to the name field used in new-bid mode.
                tvPhone.setText("**" + item.name.substring(item.name.length() - 4));
            } else {
                tvPhone.setText("**" + item.name.substring(item.name.length()));
            }
            tvMoney.setText(item.amount + "元");
        }



        // Formats item.time with a fixed 24-hour pattern in the device's default time zone.
        tvTime.setText(DateFormatUtils.format(item.time, "yyyy-MM-dd HH:mm:ss"));

        tvClient.setText(ClientValue.getText(item.client));
    }

    /**
     * Left empty, so the holder attaches no handlers and record rows do not respond to taps.
     */
    @Override
    public void onSetListeners() {

    }
}
