/*
 * Shows a bean history list that can be pulled from either edge. initViews relies on the generated
 * binder having filled both view fields. It then sets up a linear list, attaches an adapter that
 * builds one FragrantBeanHistoryHolder row per item, and registers the fragment as the swipe
 * container's listener. The adapter is filled with six default-constructed entries, and onRefresh
 * only tells the two pull directions apart.
 */
package com.android.money.fragrant.ui.fragment.user.consume;

import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.data.model.user.FragrantBeanHistory;
import com.android.money.fragrant.ui.adapter.recycler.user.FragrantBeanHistoryHolder;
import com.android.money.fragrant.ui.fragment.BaseFragment;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import uk.co.ribot.easyadapter.EasyRecyclerAdapter;

public class FragrantBeanHistoryFragment extends BaseFragment implements SwipyRefreshLayout.OnRefreshListener {

    /**
     * Package-private so the generated binder can assign it; it is null outside the bound
     * lifetime.
     */
    @Bind(R.id.rvFragrantBeanHistory)
    RecyclerView rvFragrantBeanHistory;
    @Bind(R.id.swipe_container)
    SwipyRefreshLayout swipeContainer;

    /**
     * Owns the rows shown in the list, and each item is drawn by a FragrantBeanHistoryHolder.
     */
    private EasyRecyclerAdapter<FragrantBeanHistory> mEasyRecycleAdapter;

    public FragrantBeanHistoryFragment() {
        super();
    }

    @Override
    protected int getRootView() {
        return R.layout.fragment_fragrant_bean_history;
    }

    /**
     * Dereferences the bound views, so it must run only after binding.
     */
    @Override
    protected void initViews() {
        initLinearLayoutRecyclerView(rvFragrantBeanHistory, 16);

        // Built from the holder class, so the adapter creates the holder for each row itself.
        mEasyRecycleAdapter = new EasyRecyclerAdapter<>(
                mContext,
                FragrantBeanHistoryHolder.class);

        // Six entries made with the no-argument constructor give the list exactly six rows.
        mEasyRecycleAdapter.addItem(new FragrantBeanHistory());
        mEasyRecycleAdapter.addItem(new FragrantBeanHistory());
        mEasyRecycleAdapter.addItem(new FragrantBeanHistory());
        mEasyRecycleAdapter.addItem(new FragrantBeanHistory());
        mEasyRecycleAdapter.addItem(new FragrantBeanHistory());
        mEasyRecycleAdapter.addItem(new FragrantBeanHistory());

        // Attached after the items are added, so the first layout already shows all six rows.
        rvFragrantBeanHistory.setAdapter(mEasyRecycleAdapter);

        // Routes pulls from the top and bottom edges to onRefresh.
        swipeContainer.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh(final SwipyRefreshLayoutDirection direction) {
        // The direction tells a pull at the bottom edge from a pull at the top edge.
        if (direction.equals(SwipyRefreshLayoutDirection.BOTTOM)) {
        } else if (direction.equals(SwipyRefreshLayoutDirection.TOP)) {
        }
    }
}
