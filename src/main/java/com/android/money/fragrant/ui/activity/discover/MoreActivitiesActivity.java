/*
 * Paged list of activities. On creation it asks the presenter for page 1 with 10 rows. Pulling
 * down reloads everything already shown, and pulling up asks for the next page. The presenter
 * answers through refreshActivitiesOrNotices, which replaces the list when page is 1 and appends
 * otherwise. So the page and rows values set just before each request decide how the reply is
 * merged.
 */
package com.android.money.fragrant.ui.activity.discover;

import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.data.model.discover.Activities;
import com.android.money.fragrant.presenter.discover.DiscoverPresenter;
import com.android.money.fragrant.presenter.impl.discover.DiscoverPresenterWrapper;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.adapter.recycler.discover.MoreActivitiesHolder;
import com.android.money.fragrant.ui.view.DiscoverView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import uk.co.ribot.easyadapter.EasyRecyclerAdapter;

/**
 * 更多活动
 */
public class MoreActivitiesActivity extends BaseActivity implements SwipyRefreshLayout.OnRefreshListener, DiscoverView<Activities> {

    @Bind(R.id.rvActivities)
    RecyclerView rvActivities;
    @Bind(R.id.swipe_container)
    SwipyRefreshLayout mSwipeContainer;

    private EasyRecyclerAdapter<Activities.ResultEntity> mEasyRecycleAdapter;
    private DiscoverPresenter mDiscoverPresenter;
    private Activities mActivities;
    /**
     * Overwritten before every request and read again when the reply arrives, so it must still
     * hold the value of the request being answered.
     */
    public int page = 1;
    public int rows = 10;

    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_discover_sub_moreactivit;
    }

    @Override
    protected void afterSetContentView() {
        setTitleText("最新活动");
        initLinearLayoutRecyclerView(rvActivities, 8);
        mEasyRecycleAdapter = new EasyRecyclerAdapter<>(mContext, MoreActivitiesHolder.class);
        rvActivities.setAdapter(mEasyRecycleAdapter);
        mSwipeContainer.setOnRefreshListener(this);
        // The presenter has to exist before getData, which calls it immediately.
        mDiscoverPresenter = getPresenter(new DiscoverPresenterWrapper(this));
        getData();
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Any other direction value does nothing.
        if (direction.equals(SwipyRefreshLayoutDirection.TOP)) {
            refresh();
        } else if (direction.equals(SwipyRefreshLayoutDirection.BOTTOM)) {
            loadMore();
        }
    }

    @Override
    public void getData() {
        page = 1;
        rows = 10;
        mDiscoverPresenter.getActivity(page, rows);
    }

    @Override
    public void refresh() {
        page = 1;
        // Reloads everything shown in one request. For example, after three pages of 10, this asks
        // for page 1 with 30 rows. An empty list asks for one page of 10.
        rows = mEasyRecycleAdapter.getItemCount();
        if (rows == 0) {
            rows = 10;
        }
        mDiscoverPresenter.getActivity(page, rows);
    }

    @Override
    public void loadMore() {
        rows = 10;
        // Asks for the page after the last one held, rounding a partial page up: with 20 items,
        // (20 + 9) / 10 + 1 = 3; with 25 items, (25 + 9) / 10 + 1 = 4; with none, page 1.
        page = (mEasyRecycleAdapter.getItemCount() + rows - 1) / rows + 1;
        mDiscoverPresenter.getActivity(page, rows);
    }

    @Override
    public void showProgress() {
        // Shows the base indicator only when the swipe gesture has not already started its own
        // spinner, so two indicators never show at once.
        if (mSwipeContainer != null && !mSwipeContainer.isRefreshing())
            showRefresh();
    }

    @Override
    public void hideProgress() {
        // Stops whichever indicator is running: the swipe spinner if it is active, otherwise the
        // base one.
        if (mSwipeContainer != null && mSwipeContainer.isRefreshing()) {
            mSwipeContainer.setRefreshing(false);
        } else {
            dismissRefresh();
        }
    }

    @Override
    public void refreshActivitiesOrNotices(Activities activities) {
        this.mActivities = activities;
        // page is 1 after both the first load and a pull-down refresh, so those replies replace
        // the list, while a load-more reply is appended after the existing items.
        if (page == 1) {
            mEasyRecycleAdapter.getItems().clear();
        }
        mEasyRecycleAdapter.addItems(activities.result);
        mEasyRecycleAdapter.notifyDataSetChanged();
    }
}
