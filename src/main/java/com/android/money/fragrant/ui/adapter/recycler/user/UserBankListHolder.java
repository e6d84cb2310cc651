/*
 * Shows one bank card in a picker list and returns the tapped card to the screen that opened it.
 * onSetValues keeps the item, loads the bank logo via Glide from a fixed base URL plus the item's
 * image path, masks the account number and attaches the click handler. onClick puts the kept card
 * into the result Intent and closes the activity.
 */
package com.android.money.fragrant.ui.adapter.recycler.user;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.money.fragrant.R;
import com.android.money.fragrant.data.model.user.UserBankList;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.bumptech.glide.Glide;

import uk.co.ribot.easyadapter.ItemViewHolder;
import uk.co.ribot.easyadapter.PositionInfo;
import uk.co.ribot.easyadapter.annotations.LayoutId;
import uk.co.ribot.easyadapter.annotations.ViewId;

@LayoutId(R.layout.activity_bank_card_list_item)
public class UserBankListHolder extends ItemViewHolder<UserBankList> implements View.OnClickListener{


    @ViewId(R.id.imageBank)
    ImageView imageBank;
    @ViewId(R.id.tvBankName)
    TextView tvBankName;


    @ViewId(R.id.tvBankCode)
    TextView tvBankCode;
    @ViewId(R.id.tvLimit)
    TextView tvLimit;
    @ViewId(R.id.btnItem)
    RelativeLayout btnItem;


    /**
     * Card from the latest bind; onClick returns this one, so it must be set before any tap.
     */
    UserBankList mUserBankList;

    /**
     * Cast when the holder is built, so the hosting context must be a BaseActivity.
     */
    private BaseActivity mActivity = (BaseActivity) getContext();

    public UserBankListHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onClick(View v) {
        // The result is set before onBackPressed so the caller receives RESULT_OK with the card
        // under the "UserBankList" key.
        Intent data = new Intent();
        data.putExtra("UserBankList", mUserBankList);
        mActivity.setResult(Activity.RESULT_OK, data);
        mActivity.onBackPressed();
    }

    @Override
    public void onSetValues(UserBankList item, PositionInfo positionInfo) {
        mUserBankList = item;
        Glide.with(mActivity).load("http://app.example/" + mUserBankList.appImage).into(imageBank);
        tvBankName.setText(mUserBankList.bankName);
        // Keeps only the last four digits behind a mask: "6222020012345678" becomes "***5678".
        // Numbers of four or fewer characters are shown whole, e.g. "123" becomes "***123".
        String account = "***"+(mUserBankList.account.length()>4?mUserBankList.account.substring(mUserBankList.account.length()-4):mUserBankList.account);
        tvBankCode.setText(account);
        tvLimit.setText(mUserBankList.limit);

        // The listener is attached on every bind rather than once, since this holder handles
        // clicks itself.
        btnItem.setOnClickListener(this);
    }

}
