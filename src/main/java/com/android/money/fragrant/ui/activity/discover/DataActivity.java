/*
 * Data screen shell: it inflates the same discover layout and leaves the hooks before and after
 * setContentView empty.
 */
package com.android.money.fragrant.ui.activity.discover;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity;

/**
 * 数据
 */
public class DataActivity extends BaseActivity {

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
