/*
 * Fills one borrowing row per LendingListModel. It sets the title, a status label, the amount
 * through NumUtil.getShortMoney, the rate with a percent sign, a period in days and a repayment
 * sum. The huankuan button's enabled state and background follow lstatus. Both repayment dates
 * pass through setTime, and each bind registers new child-click listeners on three views.
 */
package com.android.money.fragrant.ui.adapter.new_recycler.user.danbao;

import android.text.TextUtils;
import android.widget.TextView;

import com.android.money.fragrant.R;
import com.android.money.fragrant.util.NumUtil;
import com.android.money.fragrant.xbl.model.LendingListModel;
import com.lorvarix.ptr_basequick_library.basequick.BaseQuickAdapter;
import com.lorvarix.ptr_basequick_library.basequick.BaseViewHolder;

import java.util.List;

/**
 * 个人中心/我的借款字段
 */
public class LendingAdapter extends BaseQuickAdapter<LendingListModel> {

    public LendingAdapter(int layoutResId, List<LendingListModel> data) {
        super(layoutResId, data);
    }

    public LendingAdapter(List<LendingListModel> data) {
        super(R.layout.xbl_fragment_lengding_item, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, LendingListModel item) {
        // The bin_no view is filled from title, not from a bid number.
        helper.setText(R.id.bin_no, item.title);
        // Only status 4 shows "(还款中)"; every other value shows "(已还款)".
        if (item.status == 4) {
            helper.setText(R.id.status, "(还款中)");
        } else {
            helper.setText(R.id.status, "(已还款)");
        }
        helper.setText(R.id.project_money_edit, NumUtil.getShortMoney(item.amount));
        helper.setText(R.id.txt_apr_edit, NumUtil.removeZero(item.apr)+"%");
        // lstatus 0 disables huankuan and greys it with color_DDDDDD. Both -3 and -1 enable it
        // with the xbl_loan_btn drawable and differ only in the is_stale_edit text. Any other
        // lstatus sets none of the three, so the reused view keeps the previous row's text,
        // enabled state and background.
        if(item.lstatus==0){
            helper.setText(R.id.is_stale_edit, "否");
            helper.setEnabled(R.id.huankuan, false);
            helper.setBackgroundColor(R.id.huankuan, mContext.getResources().getColor(R.color.color_DDDDDD));
        }else if(item.lstatus==-3){
            helper.setText(R.id.is_stale_edit, "是");
            helper.setEnabled(R.id.huankuan, true);
            helper.setBackgroundResource(R.id.huankuan,R.drawable.xbl_loan_btn);
        }else if(item.lstatus==-1){
            helper.setText(R.id.is_stale_edit, "否");
            helper.setEnabled(R.id.huankuan, true);
            helper.setBackgroundResource(R.id.huankuan,R.drawable.xbl_loan_btn);
        }
        // The period always gets "天" here; no unit field is checked.
        helper.setText(R.id.project_date_edit, item.period + "天");
        // Principal and interest are added, then "元" is appended.
        helper.setText(R.id.repayment_money,NumUtil.sum(Double.parseDouble(item.corpus), Double.parseDouble(item.interest))+"元");
        setTime((TextView)helper.getView(R.id.repayment_time),item.repaymentTime);
        setTime((TextView)helper.getView(R.id.actual_repayment_time),item.realRepaymentTime);

        helper.setOnClickListener(R.id.grantcreditlist, new OnItemChildClickListener());
        helper.setOnClickListener(R.id.huankuan, new OnItemChildClickListener());
        helper.setOnClickListener(R.id.jujianAgreement, new OnItemChildClickListener());
    }

    /**
     * Shows "--" for a null or empty time and cuts longer strings to ten characters. A
     * 19-character timestamp keeps only its date part, and a short string such as "--" from the
     * server shows unchanged.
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
