/*
 * Binds one FriendInfoList guarantee request into a row, wrapping the item's content in a fixed
 * request sentence. Tapping the info area opens CreditDetailsActivity for that item's bid.
 */
package com.android.money.fragrant.ui.adapter.recycler.user.circlefriend;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.money.fragrant.R;
import com.android.money.fragrant.data.model.user.goodfriend.FriendInfoList;
import com.android.money.fragrant.util.YtqLogs;
import com.android.money.fragrant.xbl.activity.CreditDetailsActivity;

import uk.co.ribot.easyadapter.ItemViewHolder;
import uk.co.ribot.easyadapter.PositionInfo;
import uk.co.ribot.easyadapter.annotations.LayoutId;
import uk.co.ribot.easyadapter.annotations.ViewId;

@LayoutId(R.layout.activity_user_danbao_details_list_item)
public class DanbaoDetailsListHolder extends ItemViewHolder<FriendInfoList>{

    @ViewId(R.id.headimage)
    ImageView mHeadimage;

    @ViewId(R.id.content)
    TextView mContent;

    @ViewId(R.id.infomation)
    LinearLayout mInfomation;

    public DanbaoDetailsListHolder(View itemView){
        super(itemView);
    }


    @Override
    public void onSetValues(FriendInfoList item, PositionInfo positionInfo){
        // A null item is skipped and the text view keeps its current text.
        if(item != null){
            mContent.setText("好用请为我编号为【"+item.content+"】的项目进行担保");
        }

    }

    @Override
    public void onSetListeners() {
        super.onSetListeners();

        mInfomation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), CreditDetailsActivity.class);

                // The bid id is read at click time from the current item and sent under
                // "productId" as a String extra. 42 is sent as "42", so the receiver reads it with
                // getStringExtra.
                long productId = getItem().bidId;
                YtqLogs.e("tests","=="+productId);
                intent.putExtra("productId", productId + "");

                getContext().startActivity(intent);
            }
        });


    }




}
