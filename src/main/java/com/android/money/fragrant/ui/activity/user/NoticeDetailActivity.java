/*
 * Screen that only shows a back button and the title 发现 over the activity_notice_detail layout;
 * this class fills in nothing else.
 */
package com.android.money.fragrant.ui.activity.user;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity;

public class NoticeDetailActivity extends BaseActivity {
    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_notice_detail;
    }

    @Override
    protected void afterSetContentView() {
        showBackButton();
        setTitleText("发现");
    }
}
