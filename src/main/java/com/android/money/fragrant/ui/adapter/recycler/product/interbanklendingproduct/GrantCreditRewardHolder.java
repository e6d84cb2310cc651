/*
 * Binds one row of a guarantor list in one of two forms, chosen per item by its isHeader flag. A
 * header row shows only a sentence with the item's count of guaranteeing users. A person row shows
 * the guarantor's name, user type, company, credit rating, position, amount and an avatar. Each
 * branch shows its own container and hides the other, so a recycled view never keeps both visible.
 */
package com.android.money.fragrant.ui.adapter.recycler.product.interbanklendingproduct;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.money.fragrant.R;
import com.android.money.fragrant.data.model.product.interbanklending.ProjectPeopleListItem;
import com.android.money.fragrant.util.YtqLogs;
import com.bumptech.glide.Glide;
import com.view.RoundImageView;

import uk.co.ribot.easyadapter.ItemViewHolder;
import uk.co.ribot.easyadapter.PositionInfo;
import uk.co.ribot.easyadapter.annotations.LayoutId;
import uk.co.ribot.easyadapter.annotations.ViewId;

/**
 * 拆借投资列表
 */

@LayoutId(R.layout.activity_product_grant_invest_list_item)
public class GrantCreditRewardHolder extends ItemViewHolder<ProjectPeopleListItem> {

    @ViewId(R.id.header)
    TextView header;
    @ViewId(R.id.content)
    LinearLayout content;
    @ViewId(R.id.headimage)
    RoundImageView mHeadimage;
    @ViewId(R.id.name)
    TextView name;
    @ViewId(R.id.VipRank)
    TextView VipRank;
    @ViewId(R.id.company)
    TextView company;
    @ViewId(R.id.creditRank)
    TextView creditRank;
    @ViewId(R.id.chairman)
    TextView chairman;
    @ViewId(R.id.projectcontent)
    TextView mProjectcontent;
    @ViewId(R.id.isprotect)
    CheckBox mCheckBox;


    public GrantCreditRewardHolder(View itemView) {
        super(itemView);
        // The checkbox belongs to the shared item layout but is never used in this list. It is
        // hidden once here, after super has bound the view fields.
        mCheckBox.setVisibility(View.GONE);
    }

    @Override
    public void onSetValues(ProjectPeopleListItem item, PositionInfo positionInfo) {
        YtqLogs.e("tests", "=拆借=数据==" + item.toString());
        // Comparing from the literal side means a null isHeader is treated as a person row rather
        // than throwing. For example, isHeader "1" with count 5 puts 5 into the header sentence.
        if ("1".equals(item.isHeader)) {
            header.setVisibility(View.VISIBLE);
            content.setVisibility(View.GONE);
            header.setText("已有" + item.count + "位用户为此项目进行担保");
        } else {
            header.setVisibility(View.GONE);
            content.setVisibility(View.VISIBLE);
            if (item != null) {
                name.setText(item.realityName);
                VipRank.setText(item.userType);
                company.setText(item.company);
                // The rating is shown after a fixed credit-level label. The amount below gets the
                // yuan suffix.
                creditRank.setText("信用级别：" + item.rating);
                chairman.setText(item.position);
                mProjectcontent.setText(item.amount + "元");
                // The photo path is appended to a fixed image host. The same default avatar covers
                // both loading and failure, so a missing photo still fills the round image.
                Glide.with(getContext())
                        .load("http://image.moneyapp.example/qx/" + item.photo)
                        .centerCrop()
                        .placeholder(R.mipmap.img_touxiang)
                        .error(R.mipmap.img_touxiang)
                        .into(mHeadimage);
            }
        }
    }

    @Override
    public void onSetListeners() {
        super.onSetListeners();
    }

}
