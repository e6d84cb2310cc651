/*
 * Red packet reward tab that inflates the shared reward item layout and always starts in its empty
 * state.
 */
package com.android.money.fragrant.ui.fragment.user.wereward;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.fragment.BaseFragment;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Class Name:红包
 */

public class WeRedPacketFragment extends BaseFragment {

    /**
     * Both fields are injected by the generated binder from ids in the shared layout.
     */
    @Bind(R.id.swipyrefresh)
    SwipyRefreshLayout mSwipyrefresh;
    @Bind(R.id.empty)
    TextView mEmpty;

    @Override
    protected int getRootView() {
        return R.layout.fragment_user_wereward_item;
    }

    @Override
    protected void initViews() {
        // The empty message is shown and the refresh list is removed from layout, so no list
        // content is visible.
        mEmpty.setVisibility(View.VISIBLE);
        mSwipyrefresh.setVisibility(View.GONE);
    }
}
