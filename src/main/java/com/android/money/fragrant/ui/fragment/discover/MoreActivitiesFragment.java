/*
 * Shows a paged list of ReceiverPaymentDetail rows with a pull gesture at both ends: a pull from
 * the top reloads and a pull from the bottom appends. The fragment is the DiscoverView of a
 * DiscoverPresenter. getData, refresh and loadMore each set the inherited page and rows fields and
 * then ask the presenter for that page. The presenter answers through refreshActivitiesOrNotices,
 * which reads the same page field to decide whether to replace the list or append to it. refresh,
 * loadMore and refreshActivitiesOrNotices read the adapter, so initViews must have created it
 * before any of them runs.
 */
package com.android.money.fragrant.ui.fragment.discover;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.data.model.discover.ReceiverPayment;
import com.android.money.fragrant.data.model.discover.ReceiverPaymentDetail;
import com.android.money.fragrant.presenter.discover.DiscoverPresenter;
import com.android.money.fragrant.presenter.impl.discover.DiscoverPresenterWrapper;
import com.android.money.fragrant.ui.adapter.recycler.discover.ActivitiesHolder;
import com.android.money.fragrant.ui.fragment.BaseFragment;
import com.android.money.fragrant.ui.view.DiscoverView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import uk.co.ribot.easyadapter.EasyRecyclerAdapter;

/**
 * @Description: 发现界面 用户圈
 */

public class MoreActivitiesFragment extends BaseFragment implements
        SwipyRefreshLayout.OnRefreshListener, DiscoverView<ReceiverPayment> {

    /**
     * Only assigned in onActivityCreated, so the data methods below can't be used before that
     * callback.
     */
    private DiscoverPresenter mDiscoverPresenter;
    @Bind(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @Bind(R.id.swipyrefresh)
    SwipyRefreshLayout mSwipeContainer;
    private EasyRecyclerAdapter<ReceiverPaymentDetail> mEasyRecycleAdapter;
    /**
     * Keeps the last response passed to refreshActivitiesOrNotices.
     */
    private ReceiverPayment mReceiverPayment;

    @Override
    protected int getRootView() {
        return R.layout.activity_user_circle_friend_main_fragment;
    }

    @Override
    protected void initViews() {
        initLinearLayoutRecyclerView(mRecyclerview, 8);
        mEasyRecycleAdapter = new EasyRecyclerAdapter<>(mContext,
                ActivitiesHolder.class);
        mRecyclerview.setAdapter(mEasyRecycleAdapter);
        // Registering this fragment sends pulls from both edges to onRefresh.
        mSwipeContainer.setOnRefreshListener(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter gets this fragment as its view, and the first page is requested right
        // after it exists.
        mDiscoverPresenter = getPresenter(new DiscoverPresenterWrapper(this));
        getData();
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // A pull from the top reloads from page 1 and a pull from the bottom fetches the next
        // page; any other direction is ignored.
        if (direction.equals(SwipyRefreshLayoutDirection.TOP)) {
            refresh();
        } else if (direction.equals(SwipyRefreshLayoutDirection.BOTTOM)) {
            loadMore();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again it requests page 1 with 10 rows, so the list is
        // replaced, not appended to.
        if (!hidden) {
            getData();
        }
    }

    @Override
    public void getData() {
        // page is set before the request because refreshActivitiesOrNotices clears the list only
        // when page is 1.
        page = 1;
        rows = 10;
        mDiscoverPresenter.getReceiverPayment(page, rows);
    }


    @Override
    public void refresh() {
        page = 1;
        // A pull-down reloads everything now shown in one request. For example, 3 pages of 10
        // items gives page 1 with 30 rows. An empty list gives 10 rows, as on a first load.
        rows = mEasyRecycleAdapter.getItemCount() == 0 ? 10 : mEasyRecycleAdapter.getItemCount();
        mDiscoverPresenter.getReceiverPayment(page, rows);
    }

    @Override
    public void loadMore() {
        rows = 10;
        // Requests the page after the last one, rounding a partial page up. With 20 items,
        // (20+9)/10+1 = 3. With 25 items, (25+9)/10+1 = 4. With no items, (0+9)/10+1 = 1, which
        // clears the list as on a first load.
        page = (mEasyRecycleAdapter.getItemCount() + rows - 1) / rows + 1;
        mDiscoverPresenter.getReceiverPayment(page, rows);
    }


    @Override
    public void showProgress() {
        // The null check covers calls that arrive while the views aren't bound. showRefresh runs
        // only when the swipe layout isn't already showing its own indicator.
        if (mSwipeContainer != null) {
            if (!mSwipeContainer.isRefreshing()) {
                showRefresh();
            }
        }
    }

    @Override
    public void hideProgress() {
        if (mSwipeContainer != null) {
            // Stops the pull indicator if it is running. dismissRefresh is then called in every
            // case.
            if (mSwipeContainer.isRefreshing()) {
                mSwipeContainer.setRefreshing(false);
            }
        }
        dismissRefresh();
    }

    @Override
    public void refreshActivitiesOrNotices(ReceiverPayment data) {
        YTQLog("==数据呢===" + data.toString());
        mReceiverPayment = data;
        // Page 1 comes from a first load, a pull-down or a reshow, so the old rows are removed.
        // Any other page adds to them.
        if (page == 1) {
            mEasyRecycleAdapter.getItems().clear();
        }
        mEasyRecycleAdapter.addItems(data.result);
        mEasyRecycleAdapter.notifyDataSetChanged();
    }
}
