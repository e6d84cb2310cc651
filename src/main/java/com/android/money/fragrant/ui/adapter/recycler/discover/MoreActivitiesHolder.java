/*
 * Shows an Activities.ResultEntity with its name, a full date-and-time stamp and a picture loaded
 * with Glide, and opens its link in WebViewActivity when tapped. The listener reads mResultEntity,
 * which each onSetValues replaces, so it follows the item currently shown.
 */
package com.android.money.fragrant.ui.adapter.recycler.discover;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.money.fragrant.R;
import com.android.money.fragrant.data.model.discover.Activities;
import com.android.money.fragrant.ui.activity.common.WebViewActivity;
import com.bumptech.glide.Glide;

import org.apache.commons.lang3.time.DateFormatUtils;

import uk.co.ribot.easyadapter.ItemViewHolder;
import uk.co.ribot.easyadapter.PositionInfo;
import uk.co.ribot.easyadapter.annotations.LayoutId;
import uk.co.ribot.easyadapter.annotations.ViewId;

@LayoutId(R.layout.fragment_discover_sub_activities_item)
public class MoreActivitiesHolder extends ItemViewHolder<Activities.ResultEntity> {

    Activities.ResultEntity mResultEntity;

    @ViewId(R.id.imageActivities)
    ImageView imageActivities;
    @ViewId(R.id.tvName)
    TextView tvName;
    @ViewId(R.id.tvTime)
    TextView tvTime;

    @ViewId(R.id.btnItem)
    LinearLayout btnItem;

    public MoreActivitiesHolder(View view) {
        super(view);
    }

    @Override
    public void onSetValues(final Activities.ResultEntity item, PositionInfo positionInfo) {
        mResultEntity = item;

        tvName.setText(item.name);
        // The pattern gives a full date and a 24-hour time down to seconds, in year-month-day
        // hour:minute:second order.
        tvTime.setText(DateFormatUtils.format(item.time, "yyyy-MM-dd HH:mm:ss"));

        // filephoto is appended to a fixed base path. activity_default shows while the image
        // loads.
        String filephoto = "http://image.lender.example/qx/" + item.filephoto;
        Glide.with(getContext()).load(filephoto).placeholder(R.mipmap.activity_default).into(imageActivities);
    }

    @Override
    public void onSetListeners() {
        btnItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link field is passed to startUrl unchanged.
                WebViewActivity.startUrl(getContext(), mResultEntity.link);
            }
        });
    }
}
