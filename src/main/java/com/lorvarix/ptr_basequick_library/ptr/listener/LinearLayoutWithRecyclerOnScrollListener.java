package com.lorvarix.ptr_basequick_library.ptr.listener;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Scroll listener for a RecyclerView with a linear layout: scrolling down to its last row calls
 * {@link #onLoadMore(int, int)} once for each new row count, and {@link #checkCanDoRefresh()}
 * tells a pull-to-refresh frame whether the list shows its top.
 */
public abstract class LinearLayoutWithRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    private static final int PAGE_SIZE = 10;

    private final LinearLayoutManager mLinearLayoutManager;
    private RecyclerView mRecyclerView;
    private int mCurrentPage = 1;
    private int mPreviousTotal;

    public LinearLayoutWithRecyclerOnScrollListener(LinearLayoutManager linearLayoutManager) {
        mLinearLayoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        mRecyclerView = recyclerView;
        if (dy <= 0) {
            return;
        }
        LinearLayoutManager layoutManager = getLayoutManager();
        int totalItemCount = layoutManager.getItemCount();
        if (totalItemCount != mPreviousTotal
                && layoutManager.findLastVisibleItemPosition() >= totalItemCount - 1) {
            mPreviousTotal = totalItemCount;
            mCurrentPage++;
            onLoadMore(mCurrentPage, PAGE_SIZE);
        }
    }

    /**
     * True while the list can't scroll further up, i.e. its first row is shown in full.
     */
    public boolean checkCanDoRefresh() {
        if (mRecyclerView != null) {
            return !mRecyclerView.canScrollVertically(-1);
        }
        return mLinearLayoutManager.findFirstCompletelyVisibleItemPosition() <= 0;
    }

    /**
     * The layout manager the list uses now (the caller may have replaced the one it passed in).
     */
    private LinearLayoutManager getLayoutManager() {
        if (mRecyclerView != null && mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            return (LinearLayoutManager) mRecyclerView.getLayoutManager();
        }
        return mLinearLayoutManager;
    }

    /**
     * Called when the last row is reached.
     *
     * @param pagination the page to load next (starting with 2)
     * @param pageSize   rows per page
     */
    public abstract void onLoadMore(int pagination, int pageSize);
}
