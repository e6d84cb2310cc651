/*
 * Opens the second bank-card step when submit is tapped. Once that step returns, it passes the
 * result code up to its own caller and closes.
 */
package com.android.money.fragrant.ui.activity.user.bank;

import android.content.Intent;

import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity;

/**
 * Feature:银行卡管理交互Activity
 */

public class BankCardAddOneActivity extends BaseActivity {

    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_bank_card_add_one;
    }

    @Override
    protected void afterSetContentView() {
        showBackButton();
        setTitleText("银行卡管理");
    }

    @OnClick(R.id.btnSubmit)
    void clickSubmit() {
        // 跳转到添加银行卡的第二步
        startActivityForResult(new Intent(mContext, BankCardAddTwoActivity.class),26);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 26 is the request code used in clickSubmit. Any result, canceled included, is relayed as
        // is, so leaving step two also leaves this screen.
        if (requestCode == 26){
            setResult(resultCode);
            onBackPressed();
        }
    }
}
