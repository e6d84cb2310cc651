/*
 * Shows one of the user's investments: product name and title, investment date, amount, combined
 * rate, interest, term and a status text. A last repayment date appears only for the repaying and
 * finished states. The item is kept in mFinanceProduct, and a tap on the row opens
 * MyProductFinanceDetailActivity with it.
 */
package com.android.money.fragrant.ui.adapter.recycler.user;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.money.fragrant.R;
import com.android.money.fragrant.data.model.user.FinanceProduct;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.activity.user.product.MyProductFinanceDetailActivity;

import org.apache.commons.lang3.time.DateFormatUtils;

import uk.co.ribot.easyadapter.ItemViewHolder;
import uk.co.ribot.easyadapter.PositionInfo;
import uk.co.ribot.easyadapter.annotations.LayoutId;
import uk.co.ribot.easyadapter.annotations.ViewId;

@LayoutId(R.layout.fragment_my_product_finance)
public class FinanceProductHolder extends ItemViewHolder<FinanceProduct>
        implements View.OnClickListener {

    /**
     * The cast happens at construction, so the holder's context must be a BaseActivity.
     */
    BaseActivity mMyProductActivity = (BaseActivity) getContext();

    @ViewId(R.id.btnItem)
    LinearLayout btnItem;
    @ViewId(R.id.tvTime)
    TextView tvTime;
    @ViewId(R.id.tvAmount)
    TextView tvAmount;
    @ViewId(R.id.tvAPR)
    TextView tvAPR;
    @ViewId(R.id.tvPeriod)
    TextView tvPeriod;
    @ViewId(R.id.tvInterest)
    TextView tvInterest;
    @ViewId(R.id.tvLastRepayTime)
    TextView tvLastRepayTime;
    @ViewId(R.id.tvStatus)
    TextView tvStatus;
    @ViewId(R.id.tvPTitle)
    TextView tvPTitle;
    @ViewId(R.id.tvPName)
    TextView tvPName;
    private FinanceProduct mFinanceProduct;

    public FinanceProductHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onSetValues(FinanceProduct item, PositionInfo positionInfo) {
        mFinanceProduct = item;
        // The trailing " -" separates the product name from the title shown beside it.
        tvPName.setText(item.pname + " -");
        tvPTitle.setText(item.title);
        tvTime.setText(DateFormatUtils.format(item.time, "yyyy-MM-dd"));
        tvAmount.setText(item.amount + "元");
        // The expression is evaluated left to right. If apr and apr_better are both numbers, they
        // are summed before "%" is added, so 8.0 and 1.5 give "9.5%". If either is text, the two
        // are joined instead.
        tvAPR.setText(item.apr + item.apr_better + "%");
        tvInterest.setText(item.lixi + "元");
        tvPeriod.setText(item.period + "个月");

        // The date is cleared first so that states with no date do not keep one left over from a
        // recycled row.
        tvLastRepayTime.setText("");
        // Status 2 means raising, 3 and 6 mean fully subscribed, 4 means repaying, 5 means ended
        // and -4 means the bid failed. Only 4 and 5 set a date. Any other code leaves tvStatus as
        // it was.
        switch (item.status) {
            case 2:
                tvStatus.setText("筹标中");
                break;
            case 3:
            case 6:
                tvStatus.setText("已满标");
                break;
            case 4:
                tvStatus.setText("还款中");
                tvLastRepayTime.setText(DateFormatUtils.format(item.last_repay_time, "yyyy-MM-dd"));
                break;
            case 5:
                tvStatus.setText("已结束");
                tvLastRepayTime.setText(DateFormatUtils.format(item.last_repay_time, "yyyy-MM-dd"));
                break;
            case -4:
                tvStatus.setText("流标");
                break;
        }
    }

    @Override
    public void onSetListeners() {
        // Registered once per holder. onClick reads mFinanceProduct, so it follows the latest
        // bind.
        btnItem.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Opens the detail screen only when the context was a BaseActivity at construction. The
        // item travels under the key "invest".
        if (mMyProductActivity != null) {
            Intent intent = new Intent(getContext(), MyProductFinanceDetailActivity.class);
            intent.putExtra("invest", mFinanceProduct);
            getContext().startActivity(intent);
        }
    }
}
