/*
 * Serves two kinds of items through IMyRecommend in one layout. A MyRecommend item fills the
 * summary block with its four counts. A TuiGuangDetail.ResultEntity item fills the detail block
 * with a masked name, a type, a registration date and a first recharge date. The instanceof check
 * picks which block is visible. An item of any other type changes nothing, so the view keeps
 * whatever the last bind left.
 */
package com.android.money.fragrant.ui.adapter.recycler.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.money.fragrant.R;
import com.android.money.fragrant.data.model.user.IMyRecommend;
import com.android.money.fragrant.data.model.user.MyRecommend;
import com.android.money.fragrant.data.model.user.TuiGuangDetail;

import uk.co.ribot.easyadapter.ItemViewHolder;
import uk.co.ribot.easyadapter.PositionInfo;
import uk.co.ribot.easyadapter.annotations.LayoutId;
import uk.co.ribot.easyadapter.annotations.ViewId;

@LayoutId(R.layout.fragment_my_recommend_item)
public class MyRecommendHolder extends ItemViewHolder<IMyRecommend> {

    @ViewId(R.id.tvjjtg)
    TextView mTvjjtg;
    @ViewId(R.id.tvjjtz)
    TextView mTvjjtz;
    @ViewId(R.id.tvzjtg)
    TextView mTvzjtg;
    @ViewId(R.id.tvzjtz)
    TextView mTvzjtz;
    @ViewId(R.id.tvName)
    TextView tvName;
    @ViewId(R.id.tvType)
    TextView tvType;
    @ViewId(R.id.tvRegisterTime)
    TextView tvRegisterTime;
    @ViewId(R.id.tvCompletedTime)
    TextView tvCompletedTime;
    @ViewId(R.id.tvCompletedTimeLabel)
    TextView tvCompletedTimeLabel;
    @ViewId(R.id.llRecommendTop)
    LinearLayout llRecommendTop;
    @ViewId(R.id.llRecommendDetail)
    LinearLayout llRecommendDetail;

    /**
     * Holds the last bound item of each kind. Only the one matching the current row is replaced on
     * each bind.
     */
    MyRecommend mMyRecommend;
    TuiGuangDetail.ResultEntity mResultEntity;
    public MyRecommendHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onSetValues(IMyRecommend item, PositionInfo positionInfo) {

        if(item instanceof MyRecommend) {
            llRecommendDetail.setVisibility(View.GONE);
            llRecommendTop.setVisibility(View.VISIBLE);
            mMyRecommend = (MyRecommend)item;
            // Each count gets the people suffix "人". The second count of each pair is wrapped as a
            // valid-count note, so jjtz of 3 gives "（有效3人）".
            mTvjjtg.setText(mMyRecommend.jjtg +"人");
            mTvjjtz.setText("（有效"+mMyRecommend.jjtz+"人）");
            mTvzjtg.setText(mMyRecommend.zjtg +"人");
            mTvzjtz.setText("（有效"+mMyRecommend.zjtz+"人）");
        }else if(item instanceof TuiGuangDetail.ResultEntity) {
            llRecommendDetail.setVisibility(View.VISIBLE);
            llRecommendTop.setVisibility(View.GONE);
            mResultEntity = (TuiGuangDetail.ResultEntity)item;
            // The name is masked to its last four characters. For example, "abcdef" gives
            // "**cdef", and a name of four or fewer characters is shown whole after "**". An empty
            // or null name clears the view.
            if (!TextUtils.isEmpty(mResultEntity.name)) {
                if (mResultEntity.name.length() > 4) {
                    tvName.setText("**" + mResultEntity.name.substring(mResultEntity.name.length() - 4));
                } else {
                    tvName.setText("**" + mResultEntity.name);
                }
            } else {
                tvName.setText("");
            }
            tvType.setText(mResultEntity.type);
            // Keeps the first ten characters, the date part of the time text. registerTime must be
            // non-null and at least ten characters long, or substring throws.
            tvRegisterTime.setText(mResultEntity.registerTime.substring(0,10));
            // An empty or null completedTime shows the not-recharged label with a blank time.
            // Otherwise the first-recharge label is shown with the first ten characters of the
            // time.
            if(TextUtils.isEmpty(mResultEntity.completedTime)) {
                tvCompletedTimeLabel.setText("未充值");
                tvCompletedTime.setText("");
            }else {
                tvCompletedTimeLabel.setText("首次充值时间：");
                tvCompletedTime.setText(mResultEntity.completedTime.substring(0,10));
            }

        }
    }

    @Override
    public void onSetListeners() {

    }



}
