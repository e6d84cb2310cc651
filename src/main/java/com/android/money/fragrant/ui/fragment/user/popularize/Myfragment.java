/*
 * Shows the myfragment layout and adds no setup of its own.
 */
package com.android.money.fragrant.ui.fragment.user.popularize;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.fragment.BaseFragment;

public class Myfragment extends BaseFragment {

    @Override
    protected int getRootView() {
        return R.layout.myfragment;
    }

    @Override
    protected void initViews() {
    }
}
