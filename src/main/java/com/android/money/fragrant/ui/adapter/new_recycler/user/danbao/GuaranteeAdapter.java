/*
 * Fills one guarantee row per GuaranteeListModel. It sets the bid number, the title and a status
 * label picked from the numeric status. It sets the amounts through NumUtil.removeZero, a period
 * with its unit, three dates cut by setTime and a round head image loaded with Glide. Whether
 * projectdetail, danbaoxieyi and line_line show depends on effeTime and then on bid. Every bind
 * also registers a new OnItemChildClickListener on three child views.
 */
package com.android.money.fragrant.ui.adapter.new_recycler.user.danbao;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.android.money.fragrant.R;
import com.android.money.fragrant.util.NumUtil;
import com.android.money.fragrant.xbl.model.GuaranteeListModel;
import com.bumptech.glide.Glide;
import com.view.RoundImageView;
import com.lorvarix.ptr_basequick_library.basequick.BaseQuickAdapter;
import com.lorvarix.ptr_basequick_library.basequick.BaseViewHolder;

import java.util.List;

/**
 * 个人中心/我的担保字段上的类
 */
public class GuaranteeAdapter extends BaseQuickAdapter<GuaranteeListModel> {

    public GuaranteeAdapter(int layoutResId, List<GuaranteeListModel> data) {
        super(layoutResId, data);
    }

    public GuaranteeAdapter(List<GuaranteeListModel> data) {
        // The one-argument constructor always inflates xbl_fragment_guarantee_item. Every view id
        // that convert looks up must therefore exist in that layout, or in any layout passed to
        // the other constructor.
        super(R.layout.xbl_fragment_guarantee_item, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, GuaranteeListModel item) {
        // A blank bidNo or title clears the view's text, so no earlier text stays behind.
        if (!TextUtils.isEmpty(item.bidNo))
         helper.setText(R.id.bin_no, item.bidNo);
        else
         helper.setText(R.id.bin_no, "");
        // Status -4 and 5 share the "(已完成)" label and 13 shows "(逾期)". Every other value,
        // including 0, falls through to "(担保中)".
        if (item.status == -4||item.status==5) {
            helper.setText(R.id.status, "(已完成)");
        } else if (item.status == 13) {
            helper.setText(R.id.status, "(逾期)");
        } else {
            helper.setText(R.id.status, "(担保中)");
        }
        if (!TextUtils.isEmpty(item.title))
            helper.setText(R.id.danbao_title, item.title);
        else
            helper.setText(R.id.danbao_title, "");
        helper.setText(R.id.jiekuan,item.realName);
        helper.setText(R.id.txt_grade,"信用等级："+item.rating);
        helper.setText(R.id.project_money_text, NumUtil.removeZero(item.amount)+ "元");
        helper.setText(R.id.danbao_money_text,  NumUtil.removeZero(item.gAmount)+"元");
        // Each of the three branches sets the visibility of all three views and the enabled state
        // of projectdetail, so a reused row view never keeps state from an earlier item. With a
        // non-empty effeTime and bid -1, only danbaoxieyi shows. With bid 0 or more,
        // projectdetail, danbaoxieyi and line_line all show. With an empty effeTime, all three are
        // hidden.
        if (!TextUtils.isEmpty(item.effeTime)) {
            if(item.bid<0) {
                helper.setVisible(R.id.projectdetail, View.GONE);
                helper.setVisible(R.id.danbaoxieyi, View.VISIBLE);
                helper.setEnabled(R.id.projectdetail, false);
                helper.setVisible(R.id.line_line, View.GONE);
            }else {
                helper.setVisible(R.id.projectdetail, View.VISIBLE);
                helper.setVisible(R.id.danbaoxieyi, View.VISIBLE);
                helper.setVisible(R.id.line_line, View.VISIBLE);
                helper.setEnabled(R.id.projectdetail, true);
            }
        } else {
            helper.setVisible(R.id.projectdetail, View.GONE);
            helper.setVisible(R.id.danbaoxieyi, View.GONE);
            helper.setEnabled(R.id.projectdetail, false);
            helper.setVisible(R.id.line_line, View.GONE);
        }
        // periodUnit 0 appends "月" and 1 appends "天". Any other value sets no text, so
        // danbao_date_text keeps whatever it showed before.
        if (item.periodUnit == 0) {
            helper.setText(R.id.danbao_date_text, item.period + "月");
        } else if (item.periodUnit == 1) {
            helper.setText(R.id.danbao_date_text, item.period + "天");
        }
        setTime((TextView) helper.getView(R.id.danbao_time_text), item.time);
        setTime((TextView)helper.getView(R.id.start_time_text),item.effeTime);
        setTime((TextView)helper.getView(R.id.end_time_text),item.endTime);

        // A fresh listener object is created on each bind, so rebinding a row replaces the
        // listeners rather than adding more.
        helper.setOnClickListener(R.id.projectdetail, new OnItemChildClickListener());
        helper.setOnClickListener(R.id.danbaoxiangqing, new OnItemChildClickListener());
        helper.setOnClickListener(R.id.danbaoxieyi, new OnItemChildClickListener());


        // The photo field is appended to a fixed base path. img_touxiang serves both as the
        // placeholder while loading and as the image shown when the load fails.
        Glide.with(mContext)
                .load("http://image.lender.example/qx/" + item.photo)
                .centerCrop()
                .error(R.mipmap.img_touxiang)
                .placeholder(R.mipmap.img_touxiang)
                .into((RoundImageView) helper.getView(R.id.image_head));
    }
    /**
     * Shows a null or empty time as "--". Anything longer than ten characters keeps only its first
     * ten, so a 19-character "yyyy-MM-dd HH:mm:ss" value becomes its "yyyy-MM-dd" part. Strings of
     * ten characters or fewer show unchanged.
     */
    public void setTime(TextView txt, String time) {
        if (!TextUtils.isEmpty(time)) {
            if (time.length() > 10) {
                txt.setText(time.substring(0, 10));
            } else {
                txt.setText(time);
            }
        } else {
            txt.setText("--");
        }
    }
}
