/*
 * Serves two kinds of items through IMyReward in one layout. A MyRewardList.ResultEntity item
 * fills the detail block with income, grant type, quota, date received and income time. A MyReward
 * item fills the summary block with its amount and revenues. The instanceof check picks the
 * visible block. Any other type leaves the view unchanged from the last bind.
 */
package com.android.money.fragrant.ui.adapter.recycler.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.money.fragrant.R;
import com.android.money.fragrant.data.model.user.IMyReward;
import com.android.money.fragrant.data.model.user.MyReward;
import com.android.money.fragrant.data.model.user.MyRewardList;

import org.apache.commons.lang3.time.DateFormatUtils;

import uk.co.ribot.easyadapter.ItemViewHolder;
import uk.co.ribot.easyadapter.PositionInfo;
import uk.co.ribot.easyadapter.annotations.LayoutId;
import uk.co.ribot.easyadapter.annotations.ViewId;

@LayoutId(R.layout.fragment_my_reward_item)
public class MyRewardHolder extends ItemViewHolder<IMyReward> {

    @ViewId(R.id.llRewardDetail)
    LinearLayout llRewardDetail;
    @ViewId(R.id.llRewardTop)
    LinearLayout llRewardTop;
    @ViewId(R.id.tvTime)
    TextView tvTime;
    @ViewId(R.id.tvQuota)
    TextView tvQuota;
    @ViewId(R.id.tvType)
    TextView tvType;
    @ViewId(R.id.tvIncome)
    TextView tvIncome;
    @ViewId(R.id.tvIncomeTime)
    TextView tvIncomeTime;

    @ViewId(R.id.tvAmount)
    TextView mTvAmount;
    @ViewId(R.id.tvRevenues)
    TextView mTvRevenues;

    private MyReward mMyReward;
    private MyRewardList.ResultEntity mResultEntity;

    public MyRewardHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void onSetValues(IMyReward item, PositionInfo positionInfo) {
       if(item instanceof MyRewardList.ResultEntity) {
           mResultEntity = (MyRewardList.ResultEntity)item;

           llRewardDetail.setVisibility(View.VISIBLE);
           llRewardTop.setVisibility(View.GONE);

           tvIncome.setText(mResultEntity.特权金收益);
           // Type 1 means an activity gift, 2 a registration gift and 3 a promotion gift. Any
           // other code leaves tvType with its previous text.
           switch (mResultEntity.类型) {
               case 1:
                   tvType.setText("活动赠送");
                   break;
               case 2:
                   tvType.setText("注册赠送");
                   break;
               case 3:
                   tvType.setText("推广赠送");
                   break;
           }
           tvQuota.setText(mResultEntity.特权金);
           // The date received is shown to the day. The income time below keeps hours, minutes and
           // seconds.
           tvTime.setText(DateFormatUtils.format(mResultEntity.获得时间,"yyyy-MM-dd"));
           tvIncomeTime.setText(DateFormatUtils.format(mResultEntity.收益时间,"yyyy-MM-dd HH:mm:ss"));

       }else if(item instanceof MyReward) {
           mMyReward = (MyReward)item;
           llRewardDetail.setVisibility(View.GONE);
           llRewardTop.setVisibility(View.VISIBLE);
           // Double.toString switches to scientific notation from ten million upward, so
           // 10000000.0 shows as "1.0E7", while 1234.5 shows as "1234.5".
           mTvAmount.setText(Double.toString(mMyReward.amount));
           mTvRevenues.setText(Double.toString(mMyReward.revenues));
       }
    }

    @Override
    public void onSetListeners() {

    }




}
