/*
 * Reward tab fragment that inflates the shared reward item layout and does no further view setup.
 */
package com.android.money.fragrant.ui.fragment.user.wereward;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.fragment.BaseFragment;

/**
 * Class Name:加息劵
 */
public class WeAddInterestFragment extends BaseFragment {
    @Override
    protected int getRootView() {
        return R.layout.fragment_user_wereward_item;
    }

    @Override
    protected void initViews() {

    }
}
