/*
 * Shows one loan's details, filled once in initViews from the fragment's arguments bundle. Nothing
 * is fetched here, so the caller must set the arguments before the fragment is shown.
 */
package com.android.money.fragrant.xbl.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.fragment.BaseFragment;
import com.liulishuo.magicprogresswidget.MagicProgressBar;

import org.apache.commons.lang3.time.DateFormatUtils;

public class LoanInfoFragment extends BaseFragment {
    @Bind(R.id.bin_no)
    TextView txtBinNo;
    @Bind(R.id.name)
    TextView txtName;
    @Bind(R.id.tvProjectProgress)
    TextView txtProgress;
    @Bind(R.id.mpbProjectProgress)
    MagicProgressBar progressBar;
    @Bind(R.id.money)
    TextView txtMoney;
    @Bind(R.id.apr)
    TextView txtApr;
    @Bind(R.id.project_time)
    TextView txtProjectTime;
    @Bind(R.id.apply_time)
    TextView txtApplyTime;
    @Bind(R.id.send_time)
    TextView txtSendTime;
    @Bind(R.id.huankuanType)
    TextView mHuankuanType;
    @Bind(R.id.title_apr)
    TextView mTitleApr;

    @Override
    protected int getRootView() {
        return R.layout.xbl_fragment_loan_info;
    }

    @Override
    protected void initViews() {
        Bundle arguments = getArguments();
        int status = arguments.getInt("status");
        //进度
        txtProgress.setText(arguments.getDouble("loan_schedule") + "%");
        // loan_schedule is a percentage divided by 100 for the bar; for example, 45.0 shows
        // "45.0%" and sets the bar to 0.45.
        progressBar.setPercent((float) (arguments.getDouble("loan_schedule") / 100));
        //标号
        txtBinNo.setText(arguments.getString("bid_no"));
        //标题
        txtName.setText(arguments.getString("name"));
        //年化收益
        String type = arguments.getString("bidtype");
        // A bidtype of "0" picks credit_JD_apr as the title. Any other value, including null,
        // picks credit_CJ_apr.
        if ("0".equalsIgnoreCase(type)) {
            mTitleApr.setText(R.string.credit_JD_apr);
        } else {
            mTitleApr.setText(R.string.credit_CJ_apr);
        }
        //金额
        txtMoney.setText(arguments.getString("amount") + "元");
        txtApr.setText(arguments.getDouble("apr") + "%");
        //期限
        txtProjectTime.setText(arguments.getString("time"));
        //申请时间
        String apply_time = arguments.getString("apply_time");
        String audit_time = arguments.getString("audit_time");
        if (!TextUtils.isEmpty(apply_time)) {
            // apply_time is epoch milliseconds stored as text and formatted in the device's
            // default time zone. An empty or null value shows "----".
            txtApplyTime.setText(DateFormatUtils.format(Long.parseLong(apply_time), "yyyy-MM-dd"));
        } else {
            txtApplyTime.setText("----");
        }
        // audit_time follows the same rule as apply_time.
        txtSendTime.setText(TextUtils.isEmpty(audit_time) ? "----" : DateFormatUtils.format(Long.parseLong(audit_time), "yyyy-MM-dd"));
        mHuankuanType.setText(arguments.getString("huankuanType"));
    }
}
