/*
 * Fills one lending row per LoanListModel in the same shape as the borrowing rows. It sets the
 * title, a status label, the short money amount, the rate, the huankuan state from lstatus, a
 * period in months and the installment number. The repayment shown is corpus plus interest, which
 * go straight to NumUtil.sum with no Double.parseDouble step. Both repayment dates go through
 * setTime.
 */
package com.android.money.fragrant.ui.adapter.new_recycler.user.danbao;

import android.text.TextUtils;
import android.widget.TextView;

import com.android.money.fragrant.R;
import com.android.money.fragrant.util.NumUtil;
import com.android.money.fragrant.util.YtqLogs;
import com.android.money.fragrant.xbl.model.LoanListModel;
import com.lorvarix.ptr_basequick_library.basequick.BaseQuickAdapter;
import com.lorvarix.ptr_basequick_library.basequick.BaseViewHolder;

import java.util.List;

/**
 * 我的放款适配器
 */
public class LoanAdapter extends BaseQuickAdapter<LoanListModel> {

    public LoanAdapter(int layoutResId, List<LoanListModel> data) {
        super(layoutResId, data);
    }

    public LoanAdapter(List<LoanListModel> data) {
        super(R.layout.xbl_fragment_loan_item, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, LoanListModel item) {
        helper.setText(R.id.title, item.title);
        // Only status 4 shows "(还款中)"; all other values show "(已还款)".
        if (item.status == 4) {
            helper.setText(R.id.status, "(还款中)");
        } else {
            helper.setText(R.id.status, "(已还款)");
        }
        helper.setText(R.id.project_money, NumUtil.getShortMoney(item.amount));
        helper.setText(R.id.txt_apr, NumUtil.removeZero(item.apr)+"%");
        // lstatus 0 disables and greys huankuan, while -3 and -1 enable it with xbl_loan_btn and
        // differ only in the is_stale text. Any other value leaves all three as last set on the
        // reused view.
        if(item.lstatus==0){
            helper.setText(R.id.is_stale, "否");
            helper.setEnabled(R.id.huankuan, false);
            helper.setBackgroundColor(R.id.huankuan, mContext.getResources().getColor(R.color.color_DDDDDD));
        }else if(item.lstatus==-3){
            helper.setText(R.id.is_stale, "是");
            helper.setEnabled(R.id.huankuan, true);
            helper.setBackgroundResource(R.id.huankuan,R.drawable.xbl_loan_btn);
        }else if(item.lstatus==-1){
            helper.setText(R.id.is_stale, "否");
            helper.setEnabled(R.id.huankuan, true);
            helper.setBackgroundResource(R.id.huankuan,R.drawable.xbl_loan_btn);
        }
        YtqLogs.e("tests","===数据asss===");
        // The period gets "个月", and lperiod is wrapped into an installment label, so lperiod 3
        // shows "第3期".
        helper.setText(R.id.project_date, item.period + "个月");
        helper.setText(R.id.txt_bill_date, "第"+item.lperiod+"期");
        // The sum of corpus and interest from NumUtil.sum is shown with "元" appended.
        helper.setText(R.id.repayment_money_text,NumUtil.sum(item.corpus, item.interest)+"元");
        setTime((TextView)helper.getView(R.id.repayment_time),item.repaymentTime);
        setTime((TextView)helper.getView(R.id.actual_repayment_time),item.realRepaymentTime);

        helper.setOnClickListener(R.id.grant_list, new OnItemChildClickListener());
        helper.setOnClickListener(R.id.huankuan, new OnItemChildClickListener());
        helper.setOnClickListener(R.id.jujianAgreement, new OnItemChildClickListener());
    }

    /**
     * A null or empty time shows "--". Longer strings keep their first ten characters, and strings
     * of ten or fewer show as they are.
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
