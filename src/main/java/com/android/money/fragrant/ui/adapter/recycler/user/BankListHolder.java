/*
 * Shows one selectable bank, with its name, limit and logo, in a picker list. The bound item is
 * kept in mBankList so that onClick returns the bank of the row last bound. Tapping a row hands
 * that bank back to the calling screen as an OK result and then leaves the screen.
 */
package com.android.money.fragrant.ui.adapter.recycler.user;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.money.fragrant.R;
import com.android.money.fragrant.data.model.user.BankList;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.bumptech.glide.Glide;

import uk.co.ribot.easyadapter.ItemViewHolder;
import uk.co.ribot.easyadapter.PositionInfo;
import uk.co.ribot.easyadapter.annotations.LayoutId;
import uk.co.ribot.easyadapter.annotations.ViewId;

@LayoutId(R.layout.activity_bank_list_item)
public class BankListHolder extends ItemViewHolder<BankList>
        implements View.OnClickListener{

    @ViewId(R.id.btnItem)
    LinearLayout btnItem;
    @ViewId(R.id.imageBank)
    ImageView imageBank;
    @ViewId(R.id.tvBankName)
    TextView tvBankName;
    @ViewId(R.id.tvLimit)
    TextView tvLimit;

    BankList mBankList;
    /**
     * The cast runs when the holder is built, so the holder's context must be a BaseActivity, or
     * construction throws ClassCastException.
     */
    private final BaseActivity mActivity = (BaseActivity)getContext();
    public BankListHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onSetValues(BankList item, PositionInfo positionInfo) {
        mBankList = item;
        // The listener is attached on every bind rather than once. Each call just replaces the
        // previous listener on the same view.
        btnItem.setOnClickListener(this);

        tvBankName.setText(item.name);
        tvLimit.setText(item.limit);
        Glide.with(mActivity).load("http://weixin.moneyapp.example/" + mBankList.appImage).fitCenter()
                 .into(imageBank);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // The extra key "BankList" is what the screen receiving the result must read.
        intent.putExtra("BankList",mBankList);
        // setResult must come before onBackPressed so the result is set before the activity
        // finishes and is delivered.
        mActivity.setResult(Activity.RESULT_OK,intent);
        mActivity.onBackPressed();
    }
}
