/*
 * Shows the amount of a completed withdrawal. It reads the "amount" extra before the layout is
 * set, writes it into mTvAmount afterwards, and its only button returns the same way as the back
 * button.
 */
package com.android.money.fragrant.ui.activity.user.withdraw;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity;

public class WithdrawSuccessActivity extends BaseActivity {
    @Bind(R.id.tvAmount)
    TextView mTvAmount;
    @Bind(R.id.btnSubmit)
    Button mBtnSubmit;
    String amount;

    @Override
    protected void beforeSetContentView() {
        // This is the raw string WithdrawActivity copied from its input field; it is null if the
        // extra is absent.
        amount = requestIntent.getStringExtra("amount");
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_withdraw_success;
    }

    @Override
    protected void afterSetContentView() {
        showBackButton();
        setTitleText("提现成功");
        mTvAmount.setText(amount);
    }

    @OnClick(R.id.btnSubmit)
    void clickSubmit(){
        // The button behaves exactly like the back button.
        onBackPressed();
    }
}
