/*
 * Announcement screen shell: it inflates the shared discover layout and does no setup before or
 * after it, since both hooks are empty.
 */
package com.android.money.fragrant.ui.activity.discover;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity;

/**
 * 平台公告
 */
public class AnnouncementActivity extends BaseActivity {

    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_discover;
    }

    @Override
    protected void afterSetContentView() {

    }
}
