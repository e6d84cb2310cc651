/*
 * Success screen whose only action, the submit button, opens MarryDebtActivity.
 */
package com.android.money.fragrant.ui.activity.product;

import android.content.Intent;

import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity;

/**
 * 兑换成功
 */
public class FragrantBeanMoneyConvertSuccessActivity extends BaseActivity {

    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_fragrant_bean_money_convert_success;
    }

    @Override
    protected void afterSetContentView() {
    }

    @OnClick(R.id.btnSubmit)
    void clickSubmit(){
        // Starts a new MarryDebtActivity without finishing this one, so back returns here.
        startActivity(new Intent(mContext,MarryDebtActivity.class));
    }
}
