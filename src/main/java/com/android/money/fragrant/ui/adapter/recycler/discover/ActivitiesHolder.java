/*
 * An easyadapter ItemViewHolder that shows a ReceiverPaymentDetail row from
 * fragment_discover_sub_payment_item. The constructor hides the ranking text and sizes the title,
 * and onSetValues stores the item and sets only the title. The click listener from onSetListeners
 * reads mResultEntity when tapped, so it always acts on the item bound last.
 */
package com.android.money.fragrant.ui.adapter.recycler.discover;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.money.fragrant.R;
import com.android.money.fragrant.data.model.discover.ReceiverPaymentDetail;
import com.android.money.fragrant.ui.activity.discover.ReceiverPaymentDetailActivity;
import com.android.money.fragrant.util.ScreenUtils;

import uk.co.ribot.easyadapter.ItemViewHolder;
import uk.co.ribot.easyadapter.PositionInfo;
import uk.co.ribot.easyadapter.annotations.LayoutId;
import uk.co.ribot.easyadapter.annotations.ViewId;

@LayoutId(R.layout.fragment_discover_sub_payment_item)
public class ActivitiesHolder extends ItemViewHolder<ReceiverPaymentDetail> {

    /**
     * Null until onSetValues runs; the click listener reads it at click time.
     */
    ReceiverPaymentDetail mResultEntity;

    @ViewId(R.id.disconver_item_four_icon)
    ImageView mIcon;

    @ViewId(R.id.disconver_item_four_title)
    TextView mTitle;

    @ViewId(R.id.disconver_item_four_describe)
    TextView mDescribe;
    @ViewId(R.id.discover_version)
    RelativeLayout btnItem;
    @ViewId(R.id.disconver_item_four_back)
    ImageView mBack;
    @ViewId(R.id.ranking_text)
    TextView mRanking;

    public ActivitiesHolder(View view) {
        super(view);
        // The ranking text is hidden once here, and nothing else in this holder shows it again.
        mRanking.setVisibility(View.GONE);
        // 设置长度
        ViewGroup.LayoutParams linearParams = mTitle.getLayoutParams();
        // Integer math sets the title to two thirds of the screen width: 1080 pixels gives 720 and
        // 1081 gives 720 too. It is computed once per holder, when it is constructed.
        linearParams.width = ScreenUtils.getScreenWidth(getContext()) * 2 / 3;
        mTitle.setLayoutParams(linearParams);
    }

    @Override
    public void onSetValues(final ReceiverPaymentDetail item, PositionInfo positionInfo) {
        mResultEntity = item;
        mTitle.setText(item.title);
    }

    @Override
    public void onSetListeners() {
        btnItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ReceiverPaymentDetailActivity.class);
                // Besides id and type, the whole model goes into the intent. The putExtra overload
                // this compiles against requires ReceiverPaymentDetail to be Serializable or
                // Parcelable.
                intent.putExtra("receiverid", mResultEntity.id);
                intent.putExtra("receivertype", mResultEntity.type);
                intent.putExtra("receivermodel", mResultEntity);
                getContext().startActivity(intent);
            }
        });
    }
}
