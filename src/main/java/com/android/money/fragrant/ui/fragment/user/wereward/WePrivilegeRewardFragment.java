/*
 * Reward tab fragment that inflates the same shared reward item layout as its sibling tabs, with
 * no view setup.
 */
package com.android.money.fragrant.ui.fragment.user.wereward;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.fragment.BaseFragment;

/**
 * Class Name:特权奖励
 */
public class WePrivilegeRewardFragment extends BaseFragment {

    @Override
    protected int getRootView() {
        return R.layout.fragment_user_wereward_item;
    }

    @Override
    protected void initViews() {

    }
}
