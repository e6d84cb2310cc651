/*
 * Shows the bank name and card number of a just-added card, passed in as the BankName and
 * BankNumber extras. It offers either going to top-up or returning, and both buttons finish with
 * RESULT_OK.
 */
package com.android.money.fragrant.ui.activity.user.bank;

import android.content.Intent;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.activity.user.topup.TopUpWithCardActivity;

/**
 * Feature: 银行卡成功添加Activity;有充值 返回 操作跳转到充值页面
 */

public class BankCardAddSuccessActivity extends BaseActivity {

    @Bind(R.id.tvBankName)
    TextView mTvBankName;
    @Bind(R.id.tvBankNumber)
    TextView mTvBankNumber;

    String bankName;
    String bankNumber;

    @Override
    protected void beforeSetContentView() {
        // These extras are read before the layout is set, so afterSetContentView can fill the
        // labels right away.
        bankName = requestIntent.getStringExtra("BankName");
        bankNumber = requestIntent.getStringExtra("BankNumber");
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_bank_card_add_success;
    }

    @Override
    protected void afterSetContentView() {
        showBackButton();
        setTitleText("成功添加");

        mTvBankName.setText(bankName);
        mTvBankNumber.setText(bankNumber);
    }

    @OnClick(R.id.btnTopUp)
    void clickTopUp() {
        // The top-up screen is started before this one finishes. RESULT_OK tells the opener,
        // request 18 in BankCardAddTwoActivity, to close as well.
        startActivity(new Intent(mContext, TopUpWithCardActivity.class));

        setResult(RESULT_OK);
        onBackPressed();
    }

    @OnClick(R.id.btnBackAccount)
    void clickBackAccount() {
        setResult(RESULT_OK);
        onBackPressed();
    }
}
