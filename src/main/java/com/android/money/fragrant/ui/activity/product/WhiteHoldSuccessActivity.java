/*
 * Shows the success layout that WhiteHoldActivity opens after the trade password check passes,
 * with no setup before or after the layout is set.
 */
package com.android.money.fragrant.ui.activity.product;

import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity;

public class WhiteHoldSuccessActivity extends BaseActivity {

    @Override
    protected void beforeSetContentView() {
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_white_hold_success;
    }

    @Override
    protected void afterSetContentView() {

    }

    @OnClick(R.id.btnSubmit)
    void clickSubmit() {

    }

}
