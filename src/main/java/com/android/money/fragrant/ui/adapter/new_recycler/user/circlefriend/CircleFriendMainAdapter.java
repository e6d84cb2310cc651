/*
 * Binds each FriendInfoList entry to one list row through BaseQuickAdapter, putting its name and
 * content into two text views and its time into a third as a clock time.
 */
package com.android.money.fragrant.ui.adapter.new_recycler.user.circlefriend;

import com.android.money.fragrant.R;
import com.android.money.fragrant.data.model.user.goodfriend.FriendInfoList;
import com.lorvarix.ptr_basequick_library.basequick.BaseQuickAdapter;
import com.lorvarix.ptr_basequick_library.basequick.BaseViewHolder;

import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

/**
 * 用户好友详情界面
 */
public class CircleFriendMainAdapter extends BaseQuickAdapter<FriendInfoList>{

    public CircleFriendMainAdapter(int layoutResId, List<FriendInfoList> data) {
        super(layoutResId, data);
    }

    public CircleFriendMainAdapter(List<FriendInfoList> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendInfoList item) {
        helper.setText(R.id.name, item.name);
        helper.setText(R.id.phone, item.content);

        // DateFormatUtils.format keeps only the 24-hour time of day, with no date. An entry at
        // 14:05:09 on any day shows "14:05:09", so two entries from different days with the same
        // clock time look identical.
        helper.setText(R.id.time, DateFormatUtils.format(item.time, "HH:mm:ss"));
    }
}
