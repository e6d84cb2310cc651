/*
 * Shows the confirmation screen after an existing card's details are updated. Its button sets
 * RESULT_OK and goes back, which BankCardInfoActivity receives as request 25 before closing
 * itself.
 */
package com.android.money.fragrant.ui.activity.user.bank;

import android.app.Activity;

import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity;

/**
 * 银行卡信息之成功页面
 */

public class BankCardInfoSuccessActivity extends BaseActivity {

    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_bank_card_info_success;
    }

    @Override
    protected void afterSetContentView() {
        showBackButton();
        setTitleText("修改成功");
    }

    @OnClick(R.id.btnSubmit)
    void clickSubmit() {
        setResult(Activity.RESULT_OK);
        onBackPressed();
    }
}
