/*
 * Binds one red packet to a list row and, on the invest screen, lets the user pick at most one
 * packet. onSetValues fills the texts, then picks the row's mode from the static typeClass: a flag
 * icon, or a checkbox whose state is restored from the static select map. It then styles the row
 * from status, isuse and statu. In the invest activity, a tap on btnItem toggles the checkbox and
 * resets select to that single entry. It then reports the chosen packet, or null, to the static
 * listener. The static fields are shared by every holder, so setTypeClass and
 * setHolderRedpacketsSelect should be called before rows are bound or tapped.
 */
package com.android.money.fragrant.ui.adapter.recycler.user;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.money.fragrant.R;
import com.android.money.fragrant.data.model.user.RedPackets;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.activity.product.InvestProjectActivity;
import com.android.money.fragrant.ui.activity.user.RedPacketsActivity;
import com.android.money.fragrant.ui.listener.product.InvestProjectRecycleListener;
import com.android.money.fragrant.util.NumUtil;
import com.android.money.fragrant.util.YtqLogs;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.time.DateFormatUtils;

import timber.log.Timber;

import uk.co.ribot.easyadapter.ItemViewHolder;
import uk.co.ribot.easyadapter.PositionInfo;
import uk.co.ribot.easyadapter.annotations.LayoutId;
import uk.co.ribot.easyadapter.annotations.ViewId;

@LayoutId(R.layout.activity_red_packets_item)
public class RedPacketsHolder extends ItemViewHolder<RedPackets> {

    @ViewId(R.id.tvName)
    TextView tvName;
    @ViewId(R.id.tvNameLabel)
    TextView tvNameLabel;
    @ViewId(R.id.imageFlag)
    ImageView imageFlag;
    @ViewId(R.id.imageRedPackets)
    ImageView imageRedPackets;
    @ViewId(R.id.tvRedPacketsPrice)
    TextView tvRedPacketsPrice;
    @ViewId(R.id.tvDescribe1)
    TextView tvDescribe1;
    @ViewId(R.id.tvTime)
    TextView tvTime;
    @ViewId(R.id.imageEnable)
    ImageView imageEnable;
    /**
     * Checkbox for picking this packet; it is shown only when typeClass is the invest-project tag.
     */
    @ViewId(R.id.select_redpacket)
    CheckBox mSelectredpacket;

    /**
     * Item from the latest bind; the click handler reads it, so a tap always acts on the packet
     * the row shows now.
     */
    protected RedPackets mRedPackets;
    /**
     * Static, so one value sets the mode for every row of every list; it starts in red-packets
     * (view-only) mode.
     */
    private static String typeClass = RedPacketsActivity.Tag;
    @ViewId(R.id.btnItem)
    LinearLayout btnItem;

    /**
     * Cast while the holder is built, so every context that inflates this row must be a
     * BaseActivity.
     */
    private BaseActivity mActivity = (BaseActivity) getContext();

    /**
     * Static selection store, keyed by the packet's hashCode and shared across recycled holders.
     * After any tap it holds at most one entry.
     */
    private static Map<Integer, Boolean> select = new HashMap<Integer, Boolean>();

    /**
     * Static receiver of selection changes, shared by all holders; while it is null a tap updates
     * the checkbox but notifies nobody.
     */
    private static InvestProjectRecycleListener mListener;

    public RedPacketsHolder(View itemView) {
        super(itemView);

    }

    /**
     * An empty or null argument is ignored, so the previous mode stays in force.
     */
    public static void setTypeClass(String typeClasst) {
        if (!TextUtils.isEmpty(typeClasst)) {
            typeClass = typeClasst;
        }
    }

    /**
     * Replaces the single shared listener. A later call replaces the earlier one for all rows.
     */
    public static void setHolderRedpacketsSelect(InvestProjectRecycleListener listener) {
        mListener = listener;
    }

    @Override
    public void onSetValues(RedPackets item, PositionInfo positionInfo) {
        mRedPackets = item;
        tvDescribe1.setText(item.describe1);
        tvName.setText(item.dname);
        tvRedPacketsPrice.setText(NumUtil.removeZero(item.amount));
        // Shows the validity range as start and expiry dates in year.month.day form, joined by a
        // separator.
        tvTime.setText(DateFormatUtils.format(item.time, "yyyy.MM.dd") + "至" + DateFormatUtils.format(item.expireTime, "yyyy.MM.dd"));
        // Detaches any listener before the checked state is set below, so restoring a recycled row
        // fires no change callback.
        mSelectredpacket.setOnCheckedChangeListener(null);
        // A typeClass matching neither tag changes neither the flag nor the checkbox visibility
        // here.
        if (typeClass.equals(RedPacketsActivity.Tag)) {
            imageFlag.setVisibility(View.VISIBLE);
            mSelectredpacket.setVisibility(View.GONE);
        } else if (typeClass.equals(InvestProjectActivity.Tag)) {
            imageFlag.setVisibility(View.GONE);
            mSelectredpacket.setVisibility(View.VISIBLE);
            // The stored state is looked up only when the map has at least one entry. A packet not
            // in the map is unchecked, and one stored as true is checked again after recycling.
            Set<Integer> strings = select.keySet();
            if (strings != null && strings.size() > 0) {
                if (select.containsKey(mRedPackets.hashCode())) {
                    mSelectredpacket.setChecked(select.get(mRedPackets.hashCode()));
                } else {
                    mSelectredpacket.setChecked(false);
                }

            }
        }
        // The status branches below run after the mode branch and may overwrite imageFlag's
        // visibility. For example, a used packet gets INVISIBLE even in red-packets mode.
        if (item.status == 1) {
            // isuse 1 gives the grey card with the "able" badge. With isuse 0, statu 0 gives the
            // coloured card with the badge hidden, and statu 2 gives the grey card with the
            // "unable" badge.
            if (item.isuse == 1) {
                imageFlag.setVisibility(View.INVISIBLE);
                imageRedPackets.setImageResource(R.mipmap.list_package_bg_null);
                tvName.setBackgroundResource(R.drawable.list_package_description_null);
                tvDescribe1.setTextColor(Color.LTGRAY);
                tvNameLabel.setTextColor(Color.LTGRAY);
                imageEnable.setVisibility(View.VISIBLE);
                imageEnable.setImageResource(R.mipmap.list_package_able);
            } else if (item.isuse == 0) {
                if (item.statu == 0) {
                    imageFlag.setVisibility(View.VISIBLE);
                    imageRedPackets.setImageResource(R.mipmap.list_package_bg);
                    tvName.setBackgroundResource(R.drawable.list_package_description);
                    tvDescribe1.setTextColor(Color.parseColor("#f39700"));
                    tvNameLabel.setTextColor(mActivity.getResources().getColor(R.color.text_view_red_color));
                    imageEnable.setVisibility(View.INVISIBLE);
                } else if (item.statu == 2) {
                    imageFlag.setVisibility(View.INVISIBLE);
                    imageRedPackets.setImageResource(R.mipmap.list_package_bg_null);
                    tvName.setBackgroundResource(R.drawable.list_package_description_null);
                    tvDescribe1.setTextColor(Color.LTGRAY);
                    tvNameLabel.setTextColor(Color.LTGRAY);
                    imageEnable.setVisibility(View.VISIBLE);
                    imageEnable.setImageResource(R.mipmap.list_package_unable);
                }
            }
        } else if (item.status == 2) {
            // With status 2, isuse is ignored. Unlike the other coloured case, statu 0 here also
            // shows the "nullable" badge.
            if (item.statu == 0) {
                imageFlag.setVisibility(View.VISIBLE);
                imageRedPackets.setImageResource(R.mipmap.list_package_bg);
                tvName.setBackgroundResource(R.drawable.list_package_description);
                tvDescribe1.setTextColor(Color.parseColor("#f39700"));
                tvNameLabel.setTextColor(mActivity.getResources().getColor(R.color.text_view_red_color));
                imageEnable.setVisibility(View.VISIBLE);
                imageEnable.setImageResource(R.mipmap.list_package_nullable);
            } else if (item.statu == 2) {
                imageFlag.setVisibility(View.INVISIBLE);
                imageRedPackets.setImageResource(R.mipmap.list_package_bg_null);
                tvName.setBackgroundResource(R.drawable.list_package_description_null);
                tvDescribe1.setTextColor(Color.LTGRAY);
                tvNameLabel.setTextColor(Color.LTGRAY);
                imageEnable.setVisibility(View.VISIBLE);
                imageEnable.setImageResource(R.mipmap.list_package_unable);
            }
        } else {
            // Any other status styles the row exactly like status 1. Value combinations not listed
            // leave these views as they were.
            if (item.isuse == 1) {
                imageFlag.setVisibility(View.INVISIBLE);
                imageRedPackets.setImageResource(R.mipmap.list_package_bg_null);
                tvName.setBackgroundResource(R.drawable.list_package_description_null);
                tvDescribe1.setTextColor(Color.LTGRAY);
                tvNameLabel.setTextColor(Color.LTGRAY);
                imageEnable.setVisibility(View.VISIBLE);
                imageEnable.setImageResource(R.mipmap.list_package_able);
            } else if (item.isuse == 0) {
                if (item.statu == 0) {
                    imageFlag.setVisibility(View.VISIBLE);
                    imageRedPackets.setImageResource(R.mipmap.list_package_bg);
                    tvName.setBackgroundResource(R.drawable.list_package_description);
                    tvDescribe1.setTextColor(Color.parseColor("#f39700"));
                    tvNameLabel.setTextColor(mActivity.getResources().getColor(R.color.text_view_red_color));
                    imageEnable.setVisibility(View.INVISIBLE);
                } else if (item.statu == 2) {
                    imageFlag.setVisibility(View.INVISIBLE);
                    imageRedPackets.setImageResource(R.mipmap.list_package_bg_null);
                    tvName.setBackgroundResource(R.drawable.list_package_description_null);
                    tvDescribe1.setTextColor(Color.LTGRAY);
                    tvNameLabel.setTextColor(Color.LTGRAY);
                    imageEnable.setVisibility(View.VISIBLE);
                    imageEnable.setImageResource(R.mipmap.list_package_unable);
                }
            }
        }
    }

    @Override
    public void onSetListeners() {
        btnItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Timber.d("onClick");
                // Taps in the red-packets activity do nothing.
                if (mActivity instanceof RedPacketsActivity) {

                } else if (mActivity instanceof InvestProjectActivity) {
                    // Clearing first keeps selection single: picking one packet forgets every
                    // other row's stored state.
                    select.clear();
                    // Both branches together flip the checkbox: checked becomes unchecked,
                    // unchecked becomes checked.
                    if (mSelectredpacket.isChecked()) {
                        mSelectredpacket.setChecked(false);
                    } else {
                        mSelectredpacket.setChecked(!mSelectredpacket.isChecked());
                    }

                    // Records the new state so this row shows it again when it is rebound.
                    select.put(mRedPackets.hashCode(), mSelectredpacket.isChecked());
                    YtqLogs.e("tests", mRedPackets.toString() + "==id==" + mRedPackets.hashCode());
                    if (mListener != null) {
                        // The listener gets the packet when it is now selected, or null when the
                        // tap deselected it.
                        mListener.OnItemRecyclerSelect(mSelectredpacket.isChecked() ? mRedPackets : null);
                    }

                }
            }
        });
    }

}
