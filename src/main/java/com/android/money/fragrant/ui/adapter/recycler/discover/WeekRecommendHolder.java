/*
 * Shows one ranked entry of a weekly list from any of three models: WeekRecommend, WeekFinancing
 * or WeekRecommendFinancing. onSetValues picks fields by the item's runtime type and hands a rank,
 * a name and a count or amount as text to setValues. setValues shows a medal icon or the rank
 * number and masks the name. An item of any other type sets nothing, so the views keep what they
 * last showed.
 */
package com.android.money.fragrant.ui.adapter.recycler.discover;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.money.fragrant.R;
import com.android.money.fragrant.data.model.discover.WeekFinancing;
import com.android.money.fragrant.data.model.discover.WeekRecommend;
import com.android.money.fragrant.data.model.discover.WeekRecommendFinancing;

import uk.co.ribot.easyadapter.ItemViewHolder;
import uk.co.ribot.easyadapter.PositionInfo;
import uk.co.ribot.easyadapter.annotations.LayoutId;
import uk.co.ribot.easyadapter.annotations.ViewId;

@LayoutId(R.layout.fragment_discover_sub_week_item)
public class WeekRecommendHolder extends ItemViewHolder {

    @ViewId(R.id.disconver_item_week_icon)
    ImageView mIcon;

    @ViewId(R.id.disconver_item_week_title)
    TextView mTitle;

    @ViewId(R.id.disconver_item_week_describe)
    TextView mDescribe;

    @ViewId(R.id.discover_version)
    LinearLayout mItem;

    @ViewId(R.id.ranking_text)
    TextView mRankingText;

    public WeekRecommendHolder(View view) {
        super(view);
    }

    /**
     * Passes the item to the ItemViewHolder constructor as well as the view.
     */
    public WeekRecommendHolder(View view, WeekRecommendFinancing item) {
        super(view, item);
    }

    @Override
    public void onSetValues(Object item, PositionInfo positionInfo) {

        // Each branch turns its number into text with "" +, so a countPP of 12 becomes "12".
        // WeekRecommendFinancing supplies NAME and tcount instead of name and a count field.
        if (item instanceof WeekRecommend) {
            WeekRecommend weekRecommend = (WeekRecommend) item;

            setValues(weekRecommend.rownum, weekRecommend.name, "" + weekRecommend.countPP);

        } else if (item instanceof WeekFinancing) {

            WeekFinancing weekFinancing = (WeekFinancing) item;

            setValues(weekFinancing.rownum, weekFinancing.name, "" + weekFinancing.investamount);

        } else if (item instanceof WeekRecommendFinancing) {

            WeekRecommendFinancing weekRecommendFinancing = (WeekRecommendFinancing) item;

            setValues(weekRecommendFinancing.rownum, weekRecommendFinancing.NAME, "" + weekRecommendFinancing.tcount);
        }
    }

    /**
     * Ranks 1 to 3 show icon_ranking_01, 02 or 03 and hide the number text. Any other rank,
     * including 0 or a negative, hides the icon and shows the number. Every branch sets both
     * views, so a reused row switches correctly between the two forms.
     */
    public void setValues(int rownum, String name, String describe) {
        if (rownum == 1) {
            mIcon.setVisibility(View.VISIBLE);
            mRankingText.setVisibility(View.GONE);
            mIcon.setImageResource(R.mipmap.icon_ranking_01);
        } else if (rownum == 2) {
            mIcon.setVisibility(View.VISIBLE);
            mRankingText.setVisibility(View.GONE);
            mIcon.setImageResource(R.mipmap.icon_ranking_02);
        } else if (rownum == 3) {
            mIcon.setVisibility(View.VISIBLE);
            mRankingText.setVisibility(View.GONE);
            mIcon.setImageResource(R.mipmap.icon_ranking_03);
        } else {
            mIcon.setVisibility(View.GONE);
            mRankingText.setVisibility(View.VISIBLE);
            mRankingText.setText("" + rownum);
        }
        // Names longer than four characters keep only their last four, and "***" is put in front:
        // "abcdef" shows "***cdef", while "abc" shows "***abc". A null name throws
        // NullPointerException at length().
        if (name.length() > 4) {
            name = name.substring(name.length() - 4, name.length());
        }
        mTitle.setText("***" + name);
        mDescribe.setText("" + describe);
    }
}
