/*
 * Fills one row of a guarantee list from a GuaranteeListModel and links two buttons to detail
 * screens. onSetValues maps the status code to a label, formats the amounts and period, trims
 * three timestamps to their date part through setTime, and hides the project-details button and
 * its divider when the item has no project. The button handlers read getItem() at click time, so
 * they act on whichever item the row currently shows.
 */
package com.android.money.fragrant.xbl.holder;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.activity.product.ProductDetailActivity;
import com.android.money.fragrant.util.NumUtil;
import com.android.money.fragrant.xbl.activity.CreditDetailsActivity;
import com.android.money.fragrant.xbl.model.GuaranteeListModel;
import com.bumptech.glide.Glide;
import com.view.RoundImageView;

import uk.co.ribot.easyadapter.ItemViewHolder;
import uk.co.ribot.easyadapter.PositionInfo;
import uk.co.ribot.easyadapter.annotations.LayoutId;
import uk.co.ribot.easyadapter.annotations.ViewId;

@LayoutId(R.layout.xbl_fragment_guarantee_item)
public class GuaranteeHolder extends ItemViewHolder<GuaranteeListModel> {

    @ViewId(R.id.bin_no)
    TextView txtBinNo;

    @ViewId(R.id.status)
    TextView txtStatus;

    @ViewId(R.id.danbao_title)
    TextView mDanbao_title;

    @ViewId(R.id.txt_grade)
    TextView txtGrade;

    @ViewId(R.id.jiekuan)
    TextView mJiekuan;

    @ViewId(R.id.project_money_text)
    TextView txtProjectMoney;

    @ViewId(R.id.danbao_money_text)
    TextView txtDanbaoMoney;

    @ViewId(R.id.danbao_date_text)
    TextView txtDanbaoDate;

    @ViewId(R.id.danbao_time_text)
    TextView txtDanbaoTime;

    @ViewId(R.id.start_time_text)
    TextView txtStartTime;

    @ViewId(R.id.end_time_text)
    TextView txtEndTime;

    @ViewId(R.id.projectdetail)
    Button mDetails;

    @ViewId(R.id.danbaoxiangqing)
    Button mDanbaoxiangqing;

    @ViewId(R.id.image_head)
    RoundImageView imageHead;

    @ViewId(R.id.line_line)
    LinearLayout mLineLine;

    BaseActivity mContext = (BaseActivity) getContext();
    /**
     * Built once per holder from mContext, which must be initialized first, and reused as the
     * avatar placeholder on every bind.
     */
    Drawable defaultDrawable = ContextCompat.getDrawable(mContext, R.mipmap.img_head);

    public GuaranteeHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onSetValues(GuaranteeListModel item, PositionInfo positionInfo) {
        if (!TextUtils.isEmpty(item.bidNo)) {
            txtBinNo.setText(item.bidNo);
        }
        // Status -4 or 5 shows completed, 13 shows overdue, and any other code shows in guarantee.
        if (item.status == -4 || item.status == 5) {
            txtStatus.setText("(已完成)");
        } else if (item.status == 13) {
            txtStatus.setText("(逾期)");
        } else {
            txtStatus.setText("(担保中)");
        }
        if (!TextUtils.isEmpty(item.title)) {
            mDanbao_title.setText(item.title);
        }
        mJiekuan.setText("借款人：" + item.realName);
        txtGrade.setText("信用等级：" + item.rating);
        // Both amounts pass through NumUtil.removeZero before the 元 suffix is added.
        txtProjectMoney.setText(NumUtil.removeZero(item.amount) + "元");
        txtDanbaoMoney.setText(NumUtil.removeZero(item.gAmount) + "元");
        // A negative bid means no linked project, so the details button is hidden and disabled
        // along with its divider; the else branch restores all three because rows are reused.
        if (item.bid < 0) {
            mDetails.setVisibility(View.GONE);
            mDetails.setEnabled(false);
            mLineLine.setVisibility(View.GONE);
        } else {
            mDetails.setVisibility(View.VISIBLE);
            mDetails.setEnabled(true);
            mLineLine.setVisibility(View.VISIBLE);
        }
        // Here the unit is an int where 0 is months and 1 is days, unlike the string codes in the
        // credit list row.
        if (item.periodUnit == 0) {
            txtDanbaoDate.setText(item.period + "月");
        } else if (item.periodUnit == 1) {
            txtDanbaoDate.setText(item.period + "天");
        }

        setTime(txtDanbaoTime, item.time);
        setTime(txtStartTime, item.effeTime);
        setTime(txtEndTime, item.endTime);

        Glide.with(mContext).load("https://images.example/img/" + item.photo)
                .placeholder(defaultDrawable).into(imageHead);
    }

    // shows only the date part (first 10 chars), or "--" when empty
    public void setTime(TextView v, String s) {
        // A timestamp longer than 10 characters keeps only its first 10; a string of 10 characters
        // or fewer is shown whole, and null or empty shows "--".
        if (!TextUtils.isEmpty(s)) {
            if (s.length() > 10) {
                v.setText(s.substring(0, 10));
            } else {
                v.setText(s);
            }
        } else {
            v.setText("--");
        }
    }

    @Override
    public void onSetListeners() {
        // The base listeners are set up first, then the two buttons are wired.
        super.onSetListeners();
        mDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getContext(), ProductDetailActivity.class);
                // The bid is passed as a string under "receiverid" by concatenating it with an
                // empty string.
                intent.putExtra("receiverid", "" + getItem().bid);
                getContext().startActivity(intent);
            }
        });
        mDanbaoxiangqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), CreditDetailsActivity.class);
                // The guarantee's cbid goes to CreditDetailsActivity as a string under the same
                // "productId" key the credit list row uses.
                intent.putExtra("productId", "" + getItem().cbid);
                getContext().startActivity(intent);
            }
        });
    }
}
