/*
 * Fills one row of a guarantor list from a CreditPerson.CreditModel: name, rating, user type,
 * company, position, amount and a round avatar loaded by Glide. Whether the describe block shows
 * depends on the "historycreditlist" preference, read once when the holder is built, so a later
 * change affects only holders created afterwards.
 */
package com.android.money.fragrant.xbl.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.money.fragrant.R;
import com.android.money.fragrant.data.local.PreferencesHelper;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.xbl.model.CreditPerson;
import com.bumptech.glide.Glide;
import com.view.RoundImageView;

import uk.co.ribot.easyadapter.ItemViewHolder;
import uk.co.ribot.easyadapter.PositionInfo;
import uk.co.ribot.easyadapter.annotations.LayoutId;
import uk.co.ribot.easyadapter.annotations.ViewId;

@LayoutId(R.layout.xbl_activity_crediter_list_item)
public class CreditPersonHolder extends ItemViewHolder<CreditPerson.CreditModel> {

    @ViewId(R.id.money)
    public TextView txtMoney;

    @ViewId(R.id.company)
    public TextView txtCompany;

    @ViewId(R.id.chairman)
    public TextView txtpPosition;

    @ViewId(R.id.VipRank)
    public TextView txtLevel;

    @ViewId(R.id.creditRank)
    public TextView txtGrade;

    @ViewId(R.id.describe)
    RelativeLayout mDescribe;

    @ViewId(R.id.headimage)
    RoundImageView imageHead;

    @ViewId(R.id.name)
    TextView userName;

    BaseActivity mContext = (BaseActivity) getContext();
    CreditPerson.CreditModel creditListModel;
    /**
     * Field initializers run in order, so mContext is already set when the preference is read
     * here.
     */
    private final boolean mHistorycreditlist = PreferencesHelper.getBoolean(mContext, "historycreditlist", false);

    public CreditPersonHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onSetValues(CreditPerson.CreditModel item, PositionInfo positionInfo) {
        this.creditListModel = item;
        userName.setText(creditListModel.realityName);
        txtGrade.setText("信用等级：" + creditListModel.rating);
        txtLevel.setText(creditListModel.userType);
        txtCompany.setText(creditListModel.company);
        txtpPosition.setText(creditListModel.position);
        txtMoney.setText(creditListModel.amount + "元");
        // Both branches set visibility, so a reused row never keeps the state from an earlier
        // bind.
        if (mHistorycreditlist) {
            mDescribe.setVisibility(View.GONE);
        } else {
            mDescribe.setVisibility(View.VISIBLE);
        }

        // The default avatar serves as placeholder and as error image, so a missing or failed
        // photo still shows a head; centerCrop fills the round view.
        Glide.with(mContext).load("https://images.example/img/" + creditListModel.photo).centerCrop()
                .placeholder(R.mipmap.img_touxiang).error(R.mipmap.img_touxiang).into(imageHead);
    }
}
