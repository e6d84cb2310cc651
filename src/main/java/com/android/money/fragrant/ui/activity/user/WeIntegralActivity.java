/*
 * Points screen that sets the title 我的积分 and a back button over the activity_empty layout; this
 * class fills in nothing else.
 */
package com.android.money.fragrant.ui.activity.user;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity;

public class WeIntegralActivity extends BaseActivity {

    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_empty;
    }

    @Override
    protected void afterSetContentView() {
        setTitleText("我的积分");
        showBackButton();
    }
}
