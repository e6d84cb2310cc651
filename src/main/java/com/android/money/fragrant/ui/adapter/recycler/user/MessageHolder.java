/*
 * Shows a message row whose content section expands or collapses when tapped, with an arrow icon
 * flipping to match. Nothing from the Message item is written to the views. The expanded state
 * lives only in the content view's visibility, so a recycled view keeps whatever state the
 * previous row left it in.
 */
package com.android.money.fragrant.ui.adapter.recycler.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.money.fragrant.R;
import com.android.money.fragrant.data.model.Message;

import uk.co.ribot.easyadapter.ItemViewHolder;
import uk.co.ribot.easyadapter.PositionInfo;
import uk.co.ribot.easyadapter.annotations.LayoutId;
import uk.co.ribot.easyadapter.annotations.ViewId;

@LayoutId(R.layout.activity_messages_item)
public class MessageHolder extends ItemViewHolder<Message> implements View.OnClickListener{

    @ViewId(R.id.btnItem)
    LinearLayout btnItem;
    @ViewId(R.id.tvTitle)
    TextView tvTitle;
    @ViewId(R.id.imageArrow)
    ImageView imageArrow;
    @ViewId(R.id.tvContent)
    TextView tvContent;


    public MessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onSetValues(Message item, PositionInfo positionInfo) {

    }

    @Override
    public void onSetListeners() {
        // The listener is registered once per holder, and the toggle acts only on this holder's
        // own views.
        btnItem.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A visible content section is hidden and the arrow points down. Content that is gone or
        // invisible is shown and the arrow points up.
        if(tvContent.getVisibility() == View.VISIBLE) {
           tvContent.setVisibility(View.GONE);
            imageArrow.setImageResource(R.mipmap.icon_arrow_down);
        }else {
            tvContent.setVisibility(View.VISIBLE);
            imageArrow.setImageResource(R.mipmap.icon_arrow_up);
        }
    }
}
