/*
 * Shows a fixed detail layout under a title with a back button. It reads no intent extras and
 * loads no data, so the layout alone decides what appears.
 */
package com.android.money.fragrant.ui.activity.user.consume;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity;

public class WhiteHoldDetailActivity extends BaseActivity {

    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_white_hold_detail;
    }

    @Override
    protected void afterSetContentView() {
        showBackButton();
        setTitleText("白拿详情");
    }
}
