/*
 * Binds one GoodFriendList friend into a row with real name, credit rating, company and mobile,
 * and offers two actions. Tapping the row opens GoodFriendDetailActivity with the whole item as an
 * extra. Tapping the send button opens ReleaseDanBaoInfoActivity with the friend's id and then
 * finishes the current activity.
 */
package com.android.money.fragrant.ui.adapter.recycler.user.circlefriend;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.money.fragrant.R;
import com.android.money.fragrant.data.model.user.goodfriend.GoodFriendList;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.activity.user.circlefriend.GoodFriendDetailActivity;
import com.android.money.fragrant.ui.activity.user.circlefriend.ReleaseDanBaoInfoActivity;
import com.view.RoundImageView;

import uk.co.ribot.easyadapter.ItemViewHolder;
import uk.co.ribot.easyadapter.PositionInfo;
import uk.co.ribot.easyadapter.annotations.LayoutId;
import uk.co.ribot.easyadapter.annotations.ViewId;

@LayoutId(R.layout.activity_user_good_circle_list_item)
public class GoodFriendsListHolder extends ItemViewHolder<GoodFriendList> {

    @ViewId(R.id.headeiamge)
    RoundImageView mImageView;

    @ViewId(R.id.creditRank)
    TextView mCreditRank;

    @ViewId(R.id.VipRank)
    TextView mVipRank;

    @ViewId(R.id.idcard)
    TextView mIdcard;

    @ViewId(R.id.idcard_content)
    TextView mIdcardcontent;

    @ViewId(R.id.fasong)
    Button mFasong;

    @ViewId(R.id.name)
    TextView       mName;


    @ViewId(R.id.item)
    LinearLayout mItem;



    public GoodFriendsListHolder(View itemView){
        super(itemView);
    }


    @Override
    public void onSetValues(GoodFriendList item, PositionInfo positionInfo){
        // A null item is skipped, leaving the row's text views unchanged.
        if(item != null){
            mName.setText(item.reality_name);
            mCreditRank.setText("信用等级："+item.rating);
            // mVipRank shows the company and mIdcard the mobile number.
            mVipRank.setText(item.company);
            mIdcard.setText(item.mobile);
        }
    }

    @Override
    public void onSetListeners() {
        super.onSetListeners();

        mItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(),GoodFriendDetailActivity.class);
                 // Passing the item itself compiles only if GoodFriendList is Serializable or
                 // Parcelable, the object types putExtra accepts.
                 intent.putExtra("friend",getItem());
                getContext().startActivity(intent);
            }
        });


        mFasong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             Intent intent = new Intent(getContext(),ReleaseDanBaoInfoActivity.class);
               long id = getItem().id;
               // Sent as a long extra, so the receiver reads "friendid" with getLongExtra.
               intent.putExtra("friendid",id);
               // The context must be a BaseActivity or the cast throws. Finishing after the start
               // removes this screen from the back stack, so back from the new screen does not
               // return here.
               BaseActivity baseActivity = (BaseActivity) getContext();

               baseActivity.startActivity(intent);

                 baseActivity.finish();
            }
        });
    }
}
