/*
 * Shows an Announcement.ResultEntity's title and short content, and on tap opens
 * WebViewActivity.startHtml with the full content and the title. onSetValues stores the item in
 * mResultEntity, so the listener, which is registered once, uses whichever item the holder shows
 * when tapped.
 */
package com.android.money.fragrant.ui.adapter.recycler.discover;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.money.fragrant.R;
import com.android.money.fragrant.data.model.discover.Announcement;
import com.android.money.fragrant.ui.activity.common.WebViewActivity;

import uk.co.ribot.easyadapter.ItemViewHolder;
import uk.co.ribot.easyadapter.PositionInfo;
import uk.co.ribot.easyadapter.annotations.LayoutId;
import uk.co.ribot.easyadapter.annotations.ViewId;

@LayoutId(R.layout.fragment_discover_sub_announcement_item)
public class AnnouncementHolder extends ItemViewHolder<Announcement.ResultEntity> {

    Announcement.ResultEntity mResultEntity;

    @ViewId(R.id.tvTitle)
    TextView tvTitle;
    @ViewId(R.id.tvContent)
    TextView tvContent;

    @ViewId(R.id.btnItem)
    LinearLayout btnItem;

    public AnnouncementHolder(View view) {
        super(view);
    }

    @Override
    public void onSetValues(final Announcement.ResultEntity item, PositionInfo positionInfo) {
        mResultEntity = item;

        tvTitle.setText(item.title);
        // Only shortContent appears in the list; the full content goes to the web view on tap.
        tvContent.setText(item.shortContent);
    }

    @Override
    public void onSetListeners() {
        btnItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.startHtml(getContext(), mResultEntity.content, mResultEntity.title);
            }
        });
    }
}
