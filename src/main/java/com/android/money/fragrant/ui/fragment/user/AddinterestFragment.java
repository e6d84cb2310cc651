/*
 * Supplies the fragment_user_add_interest layout to BaseFragment and does no view setup, since
 * initViews is empty.
 */
package com.android.money.fragrant.ui.fragment.user;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.fragment.BaseFragment;

/**
 * @描述：加息券详情
 */
public class AddinterestFragment extends BaseFragment {

    @Override
    protected int getRootView() {
        return R.layout.fragment_user_add_interest;
    }
    @Override
    protected void initViews() {

    }
}
