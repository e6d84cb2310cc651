/*
 * Shows one financial record row: title, release date, amount, rate, term, interest, last
 * repayment date and repayment status. The record is kept in mDetails at bind time, and the single
 * click listener set in onSetListeners sends whichever record the row currently shows to
 * MyNewBidFinancialDetailActivity.
 */
package com.android.money.fragrant.ui.adapter.recycler.user;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.money.fragrant.R;
import com.android.money.fragrant.data.model.main.newbid.NewBidWeFinancialRecordDetails;
import com.android.money.fragrant.ui.activity.user.product.MyNewBidFinancialDetailActivity;

import org.apache.commons.lang3.time.DateFormatUtils;

import uk.co.ribot.easyadapter.ItemViewHolder;
import uk.co.ribot.easyadapter.PositionInfo;
import uk.co.ribot.easyadapter.annotations.LayoutId;
import uk.co.ribot.easyadapter.annotations.ViewId;

@LayoutId(R.layout.fragment_my_product_consume)
public class ConsumeProductHolder extends ItemViewHolder<NewBidWeFinancialRecordDetails> implements
        View.OnClickListener{

    @ViewId(R.id.btnItem)
    LinearLayout btnItem;
    @ViewId(R.id.Nbtitle)
    TextView mNbtitle;
    @ViewId(R.id.Nb_releaseTime)
    TextView mReleaseTime;
    @ViewId(R.id.Nb_amount)
    TextView mAmount;
    @ViewId(R.id.Nb_apr)
    TextView mApr;
    @ViewId(R.id.Nb_period)
    TextView mNbPeriod;
    @ViewId(R.id.Nb_interest)
    TextView mInterest;
    @ViewId(R.id.Nb_lastrepaytime)
    TextView mLastrepayTime;
    @ViewId(R.id.Nb_status)
    TextView mStatus;

    NewBidWeFinancialRecordDetails mDetails;
    public ConsumeProductHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onSetValues(NewBidWeFinancialRecordDetails item, PositionInfo positionInfo) {
           mDetails = item;
            mNbtitle.setText(item.title);
            // Both dates use DateFormatUtils with a day-only pattern, so any time of day is
            // dropped.
            mReleaseTime.setText(DateFormatUtils.format(item.time,"yyyy-MM-dd"));
            // Joining with an empty string turns the amount into text before it is displayed.
            mAmount.setText(item.amount+"");
            // Units are added as suffixes. An apr of 8.5 shows "8.5%", and a timeLimit of 12 shows
            // "12个月" (months).
            mApr.setText(item.apr+"%");
            mNbPeriod.setText(item.timeLimit+"个月");
            mInterest.setText(item.interest+"元");
            mLastrepayTime.setText(DateFormatUtils.format(item.endTime,"yyyy-MM-dd"));
            // Status 0 shows as unpaid and 1 as repaid. Any other code leaves mStatus with its
            // previous text, which on a recycled view is the last row's status.
            switch (item.status){
                case 0:
                    mStatus.setText("未还款");
                    break;
                case 1:
                    mStatus.setText("已还款");
                    break;
            }
    }

    @Override
    public void onSetListeners() {
        // The listener is registered once per holder. Each click reads mDetails, so it always
        // opens the record bound most recently.
        btnItem.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(getContext(), MyNewBidFinancialDetailActivity.class);
        // The extra key must match what the detail activity reads.
        intent.putExtra("we_Newbid_financial_details",mDetails);
        getContext().startActivity(intent);
    }
}
