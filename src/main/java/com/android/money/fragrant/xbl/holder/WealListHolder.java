/*
 * Fills one row of the lending investment list from a WealModel. The row shows the project name,
 * the amount with a yuan suffix, the rate with a percent sign, the date of the millisecond
 * timestamp, and a status label chosen from the numeric status code. The adapter calls onSetValues
 * for each row it shows and reuses holders as rows scroll.
 */
package com.android.money.fragrant.xbl.holder;

import android.view.View;
import android.widget.TextView;

import com.android.money.fragrant.R;
import com.android.money.fragrant.xbl.model.WealListModel;

import org.apache.commons.lang3.time.DateFormatUtils;

import uk.co.ribot.easyadapter.ItemViewHolder;
import uk.co.ribot.easyadapter.PositionInfo;
import uk.co.ribot.easyadapter.annotations.LayoutId;
import uk.co.ribot.easyadapter.annotations.ViewId;

/**
 * @类功能描述 拆借项目投资列表
 */
@LayoutId(R.layout.xbl_weal_list_item)
public class WealListHolder extends ItemViewHolder<WealListModel.WealModel> {

    @ViewId(R.id.weal_name)
    TextView txtName;                 //项目名称

    @ViewId(R.id.weal_status)
    TextView txtStatus;               //项目状态

    @ViewId(R.id.weal_amount)
    TextView txtAmount;               //投资金额

    @ViewId(R.id.weal_rate)
    TextView txtRate;                 //年化收益

    @ViewId(R.id.weal_time)
    TextView txtTime;                 //投资时间

    public WealListHolder(View view) {
        super(view);
    }

    @Override
    public void onSetValues(WealListModel.WealModel item, PositionInfo positionInfo) {
        txtName.setText(item.bName);
        txtAmount.setText(item.investAmount + "元");
        txtRate.setText(item.rate + "%");
        // Formats the millisecond timestamp in the device's default time zone, so one instant can
        // show as different dates on devices set to different zones.
        txtTime.setText(DateFormatUtils.format(item.time, "yyyy-MM-dd"));
        // Same status labels as the bill detail screen; other codes show nothing.
        switch (item.status) {
            case 0:
                txtStatus.setText("担保中");
                break;
            case 1:
                txtStatus.setText("担保完成");
                break;
            case 2:
                txtStatus.setText("借款中");
                break;
            case 3:
                txtStatus.setText("待满标审核");
                break;
            case 4:
                txtStatus.setText("还款中");
                break;
            case 5:
                txtStatus.setText("已还款");
                break;
            case 9:
                txtStatus.setText("草稿状态");
                break;
            // Clearing the text is needed because holders are reused: otherwise a row with an
            // unknown code would keep the label of the item it showed before.
            default:
                txtStatus.setText("");
                break;
        }
    }
}
