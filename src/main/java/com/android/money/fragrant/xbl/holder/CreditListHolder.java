/*
 * Fills one row of a credit list from a CreditListModel.CreditModel and sends its two taps to
 * other screens. EasyAdapter inflates the annotated layout and injects the @ViewId views;
 * onSetValues fills them and stores the item in creditListModel. The click handlers read
 * creditListModel, which onSetValues replaces on each bind, so they act on the item the row
 * currently shows. The amount, period, progress and product label are derived from the item's
 * fields rather than shown raw.
 */
package com.android.money.fragrant.xbl.holder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.util.NumUtil;
import com.android.money.fragrant.xbl.activity.CreditDetailsActivity;
import com.android.money.fragrant.xbl.activity.CreditPersonListActivity;
import com.android.money.fragrant.xbl.model.CreditListModel;
import com.liulishuo.magicprogresswidget.MagicProgressBar;

import uk.co.ribot.easyadapter.ItemViewHolder;
import uk.co.ribot.easyadapter.PositionInfo;
import uk.co.ribot.easyadapter.annotations.LayoutId;
import uk.co.ribot.easyadapter.annotations.ViewId;

@LayoutId(R.layout.xbl_fragment_credit_list_item)
public class CreditListHolder extends ItemViewHolder<CreditListModel.CreditModel> {


    @ViewId(R.id.money_amount)
    public TextView txtMoneyAmount;

    @ViewId(R.id.time)
    public TextView txtTime;

    @ViewId(R.id.count_credit)
    public TextView txtCountCredit;

    @ViewId(R.id.txt_loan)
    public TextView txtLoan;

    @ViewId(R.id.txt_grade)
    public TextView txtGrade;

    @ViewId(R.id.mpbProjectProgress)
    public MagicProgressBar progressBar;

    @ViewId(R.id.tvProjectProgress)
    public TextView tvProjectProgress;

    @ViewId(R.id.check_see)
    public TextView txtCheckSee;

    @ViewId(R.id.list_item)
    public RelativeLayout listItem;

    @ViewId(R.id.title_on)
    TextView mTitleOn;

    @ViewId(R.id.isgrant)
    TextView mIsGrant;

    /**
     * Evaluated once at construction; the cast requires the holder's context to be a BaseActivity.
     */
    BaseActivity mContext = (BaseActivity) getContext();
    CreditListModel.CreditModel creditListModel;

    public CreditListHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onSetValues(CreditListModel.CreditModel item, PositionInfo positionInfo) {
        this.creditListModel = item;
        // A null item leaves every view as it was.
        if (item != null) {
            txtCountCredit.setText(item.danbaoCount+"人");
            // crowd_schedule is a percentage: 45 becomes 0.45 for the bar and "45%" for the text.
            progressBar.setPercent((float) (item.crowd_schedule/100.0));
            tvProjectProgress.setText(item.crowd_schedule+"%");
            // Status 0 shows the guaranteeable label; any other value shows the ended label.
            if (item.status == 0) {
                mIsGrant.setText("(可担保)");
            } else {
                mIsGrant.setText("(已结束)");
            }
            String bidNo = item.bid_no;
            // The first two characters choose the label: "JD" in any case or 借贷 gives 借贷 with the
            // view disabled, while "CJ", 拆借 or any other prefix gives 拆借 enabled. A bid_no of two
            // characters or fewer leaves mTitleOn untouched.
            if (!TextUtils.isEmpty(bidNo) && bidNo.length() > 2) {
                String bid_str = bidNo.substring(0, 2);
                if ("借贷".equals(bid_str) || "JD".equalsIgnoreCase(bid_str)) {
                    mTitleOn.setText("借贷");
                    mTitleOn.setEnabled(false);
                } else if ("拆借".equals(bid_str) || "CJ".equalsIgnoreCase(bid_str)) {
                    mTitleOn.setText("拆借");
                    mTitleOn.setEnabled(true);
                } else {
                    mTitleOn.setText("拆借");
                    mTitleOn.setEnabled(true);
                }
            }
            txtLoan.setText(item.bid_no);
            txtGrade.setText(item.rating);
            txtMoneyAmount.setText(NumUtil.getShortNumber(item.amount));
            // period_unit is a string code: "-1" shows years, "0" months, and anything else, null
            // included, days.
            if ("-1".equals(item.period_unit)) {
                txtTime.setText(item.period + "年");
            } else if ("0".equals(item.period_unit)) {
                txtTime.setText(item.period + "月");
            } else {
                txtTime.setText(item.period + "天");
            }
        }
    }

    @Override
    public void onSetListeners() {
        txtCheckSee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the activity captured at construction and the id of the last bound item.
                mContext.startActivity(new Intent(mContext, CreditPersonListActivity.class).putExtra("productId", creditListModel.id));
            }
        });
        listItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id comes from creditListModel and bid_type from getItem(); both refer to the
                // bound item.
                getContext().startActivity(new Intent(mContext, CreditDetailsActivity.class).putExtra("productId",creditListModel.id)
                        .putExtra("bid_type",getItem().bid_type));
            }
        });
    }
}
