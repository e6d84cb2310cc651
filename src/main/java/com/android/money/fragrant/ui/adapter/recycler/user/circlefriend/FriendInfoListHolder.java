/*
 * Binds one FriendInfoList message into a row with the sender's name, the message time and the
 * content. Tapping the row opens DanbaoDetailsInfoListActivity for that sender.
 */
package com.android.money.fragrant.ui.adapter.recycler.user.circlefriend;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.money.fragrant.R;
import com.android.money.fragrant.data.model.user.goodfriend.FriendInfoList;
import com.android.money.fragrant.ui.activity.user.circlefriend.DanbaoDetailsInfoListActivity;
import com.view.RoundImageView;

import org.apache.commons.lang3.time.DateFormatUtils;

import uk.co.ribot.easyadapter.ItemViewHolder;
import uk.co.ribot.easyadapter.PositionInfo;
import uk.co.ribot.easyadapter.annotations.LayoutId;
import uk.co.ribot.easyadapter.annotations.ViewId;

@LayoutId(R.layout.activity_user_add_apply_friend)
public class FriendInfoListHolder extends ItemViewHolder<FriendInfoList> {

    @ViewId(R.id.headeiamge)
    RoundImageView mImageView;

    @ViewId(R.id.name)
    TextView mName;

    @ViewId(R.id.phone)
    TextView mPhone;

    @ViewId(R.id.time)
    TextView mTime;

    @ViewId(R.id.item)
    LinearLayout mItem;

    public FriendInfoListHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onSetValues(FriendInfoList item, PositionInfo positionInfo) {
        // The empty-string prefix makes a null name show as "null".
        mName.setText("" + item.name);
        // time holds seconds and is scaled to milliseconds: 7200 becomes 7200000 ms, shown as
        // 02:00:00 in UTC. The default time zone is used and the date is dropped.
        mTime.setText(DateFormatUtils.format(item.time * 1000L, "HH:mm:ss"));
        mPhone.setText(item.content + "");
    }

    @Override
    public void onSetListeners() {
        super.onSetListeners();

        mItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), DanbaoDetailsInfoListActivity.class);

                // Fetched at click time, so the name and fromId extras describe the row's current
                // item.
                FriendInfoList friendInfoList = getItem();
                intent.putExtra("mName", friendInfoList.name);
                intent.putExtra("fromId", friendInfoList.fromId);

                getContext().startActivity(intent);
            }
        });

    }

}
