/*
 * Shows a white hold history list that can be pulled from either edge. After the binder has filled
 * both view fields, initViews sets up a linear list and attaches an adapter that draws each item
 * with WhiteHoldHistoryHolder. It seeds the adapter with six default-constructed items, then
 * registers the fragment as the swipe listener. onRefresh only tells the top pull from the bottom
 * pull.
 */
package com.android.money.fragrant.ui.fragment.user.consume;

import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.data.model.user.WhiteHoldHistory;
import com.android.money.fragrant.ui.adapter.recycler.user.WhiteHoldHistoryHolder;
import com.android.money.fragrant.ui.fragment.BaseFragment;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import uk.co.ribot.easyadapter.EasyRecyclerAdapter;

public class WhiteHoldHistoryFragment extends BaseFragment implements SwipyRefreshLayout.OnRefreshListener {

    /**
     * Assigned by the generated binder and valid only while the view is bound.
     */
    @Bind(R.id.rvWhiteHoldHistory)
    RecyclerView rvWhiteHoldHistory;
    @Bind(R.id.swipe_container)
    SwipyRefreshLayout swipeContainer;

    /**
     * Holds the list's items, and each is drawn by a WhiteHoldHistoryHolder.
     */
    private EasyRecyclerAdapter<WhiteHoldHistory> mEasyRecycleAdapter;

    public WhiteHoldHistoryFragment() {
        super();
    }

    @Override
    protected int getRootView() {
        return R.layout.fragment_white_hold_history;
    }

    /**
     * Uses the bound views directly, so binding must already have happened.
     */
    @Override
    protected void initViews() {
        initLinearLayoutRecyclerView(rvWhiteHoldHistory, 16);

        mEasyRecycleAdapter = new EasyRecyclerAdapter<>(
                mContext,
                WhiteHoldHistoryHolder.class);

        // Six no-argument items give the list exactly six rows.
        mEasyRecycleAdapter.addItem(new WhiteHoldHistory());
        mEasyRecycleAdapter.addItem(new WhiteHoldHistory());
        mEasyRecycleAdapter.addItem(new WhiteHoldHistory());
        mEasyRecycleAdapter.addItem(new WhiteHoldHistory());
        mEasyRecycleAdapter.addItem(new WhiteHoldHistory());
        mEasyRecycleAdapter.addItem(new WhiteHoldHistory());

        // The adapter already holds its items when it is attached, so all six rows show at once.
        rvWhiteHoldHistory.setAdapter(mEasyRecycleAdapter);

        // Pulls on either edge of the container reach onRefresh.
        swipeContainer.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh(final SwipyRefreshLayoutDirection direction) {
        // Branches on which edge the user pulled from.
        if (direction.equals(SwipyRefreshLayoutDirection.BOTTOM)) {
        } else if (direction.equals(SwipyRefreshLayoutDirection.TOP)) {
        }
    }
}
