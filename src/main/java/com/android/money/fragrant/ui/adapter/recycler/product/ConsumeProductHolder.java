/*
 * Fills one row of an inter-bank lending list from an InterBankLendingModel.ResultEntity and sends
 * taps to two screens. onSetValues keeps the item and position, then setValues writes the name
 * label, bid number, status, rate, rating, schedule, period, amount and people count, and moves
 * the progress bar. onSetListeners sends taps on look to this holder's onClick, which opens
 * GrantCreditRewardListActivity, and taps on llBid to InterBankLendingDetailsActivity. Both
 * handlers read consumeProduct when the tap happens, so they act on the entry bound most recently.
 */
package com.android.money.fragrant.ui.adapter.recycler.product;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.money.fragrant.R;
import com.android.money.fragrant.data.model.product.interbanklending.InterBankLendingModel;
import com.android.money.fragrant.ui.activity.product.interbanklendingproduct.GrantCreditRewardListActivity;
import com.android.money.fragrant.ui.activity.product.interbanklendingproduct.InterBankLendingDetailsActivity;
import com.android.money.fragrant.util.NumUtil;
import com.liulishuo.magicprogresswidget.MagicProgressBar;

import uk.co.ribot.easyadapter.ItemViewHolder;
import uk.co.ribot.easyadapter.PositionInfo;
import uk.co.ribot.easyadapter.annotations.LayoutId;
import uk.co.ribot.easyadapter.annotations.ViewId;

@LayoutId(R.layout.fragment_product_sub_borrow_item)
public class ConsumeProductHolder extends ItemViewHolder<InterBankLendingModel.ResultEntity> implements View.OnClickListener {

    @ViewId(R.id.tvPName)
    public TextView tvPName;

    @ViewId(R.id.tvStatus)
    public TextView tvStatus;

    @ViewId(R.id.tvPTitle)
    public TextView tvPTitle;

    @ViewId(R.id.tvProjectRate)
    public TextView tvProjectRate;

    @ViewId(R.id.tvProjectRatePlus)
    public TextView tvProjectRatePlus;

    @ViewId(R.id.mpbProjectProgress)
    public MagicProgressBar mpbProjectProgress;

    @ViewId(R.id.tvProjectProgress)
    public TextView tvProjectProgress;

    @ViewId(R.id.tvProjectTime)
    public TextView tvProjectTime;

    @ViewId(R.id.tvProjectScale)
    public TextView tvProjectScale;

    @ViewId(R.id.tvProjectPeople)
    public TextView tvProjectPeople;

    @ViewId(R.id.llBid)
    LinearLayout llBid;

    @ViewId(R.id.look)
    TextView look;

    /**
     * Set on every bind in onSetValues; the click handlers read it at tap time, not when they are
     * attached.
     */
    private InterBankLendingModel.ResultEntity consumeProduct;

    private PositionInfo positionInfo;


    public ConsumeProductHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void onSetValues(InterBankLendingModel.ResultEntity item, PositionInfo positionInfo) {
        consumeProduct = item;
        this.positionInfo = positionInfo;
        // Runs after both fields are assigned, so setValues and any later tap see the current
        // entry.
        setValues();
    }

    public void setValues() {

        // The name label is first chosen from loanPurposeId: 6 gives the 周周盈 label, and every
        // other value gives the 半月盈 label.
        if (getItem().loanPurposeId == 6){
            tvPName.setText("周周盈 -");
        }else if(getItem().loanPurposeId == 7){
            tvPName.setText("半月盈 -");
        }else{
            tvPName.setText("半月盈 -");
        }



        // A non-empty period overrides the label chosen above: period "14" parses above 10 and
        // gives 半月盈, while "7" gives 周周盈. A period that is not a decimal integer makes
        // Integer.parseInt throw NumberFormatException.
        if (!TextUtils.isEmpty(getItem().period)) {
            if (Integer.parseInt(getItem().period) > 10) {
                tvPName.setText("半月盈 -");
            } else {
                tvPName.setText("周周盈 -");
            }
        }


        tvPTitle.setText(consumeProduct.bidNo);

        // Status codes 3 and 6 show the same collected text.
        switch (consumeProduct.status) {
            case 2:
                tvStatus.setText(R.string.borrowing);
                break;
            case 3:
                tvStatus.setText(R.string.collected);
                break;
            case 4:
                tvStatus.setText(R.string.repayment);
                break;
            case 5:
                tvStatus.setText(R.string.end);
                break;
            case 6:
                tvStatus.setText(R.string.collected);
                break;
        }

        tvProjectRate.setText(consumeProduct.apr + "%");

        tvProjectRatePlus.setText(consumeProduct.rating);

        tvProjectProgress.setText(consumeProduct.loanSchedule + "%");

        tvProjectTime.setText(consumeProduct.period + "天");

        tvProjectScale.setText(NumUtil.getShortNumber(consumeProduct.amount) + "");

        tvProjectPeople.setText("担保人数：" + getItem().peopleCount + "人");

        // loanSchedule is a percentage and the bar takes a fraction, so a schedule of 45 becomes
        // 0.45.
        mpbProjectProgress.setPercent(consumeProduct.loanSchedule / 100f);


    }


    @Override
    public void onSetListeners() {
        // look uses this holder as its listener, so its taps reach onClick below; llBid gets a
        // separate listener that opens the details screen.
        look.setOnClickListener(this);

        llBid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(),InterBankLendingDetailsActivity.class);
                // The details screen receives only the entry id, under the key "gid".
                intent.putExtra("gid", consumeProduct.id);
                getContext().startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Opens the reward list with the people count, two fixed tag strings for numberType and
        // ListTitle, and the entry id as "gid".
        Intent intent = new Intent(getContext(), GrantCreditRewardListActivity.class);
        intent.putExtra("GrantCount",getItem().peopleCount);
        intent.putExtra("numberType", "numberType_grantcredit");
        intent.putExtra("gid", consumeProduct.id);
        intent.putExtra("ListTitle", "GRANTLISTTITLE_GRANT");
        getContext().startActivity(intent);
    }


}
