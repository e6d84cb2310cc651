/*
 * Shows a paged list of announcements in a RecyclerView inside a swipe layout that refreshes from
 * the top and loads more from the bottom. Once the activity exists, a presenter wrapping this view
 * is made and the first ten items are requested. Every request goes through getAnnouncement with
 * page and rows. A reply arriving in refreshActivitiesOrNotices replaces the list when page is 1
 * and appends otherwise, so page is state shared between a request and its reply.
 */
package com.android.money.fragrant.ui.fragment.discover;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.data.model.discover.Announcement;
import com.android.money.fragrant.presenter.discover.DiscoverPresenter;
import com.android.money.fragrant.presenter.impl.discover.DiscoverPresenterWrapper;
import com.android.money.fragrant.ui.adapter.recycler.discover.AnnouncementHolder;
import com.android.money.fragrant.ui.fragment.BaseFragment;
import com.android.money.fragrant.ui.view.DiscoverView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import uk.co.ribot.easyadapter.EasyRecyclerAdapter;

/**
 * @Description 近期公告
 */
public class AnnouncementFragment extends BaseFragment implements SwipyRefreshLayout.OnRefreshListener, DiscoverView<Announcement> {

    @Bind(R.id.rvNotices)
    RecyclerView rvNotices;
    @Bind(R.id.swipe_container)
    SwipyRefreshLayout swipeContainer;

    private DiscoverPresenter mDiscoverPresenter;//发现相关P层
    private Announcement mAnnouncement;// 公告bean
    private EasyRecyclerAdapter<Announcement.ResultEntity> mEasyRecycleAdapter;
    private int page = 1;//获取新闻资讯通用参数


    @Override
    protected int getRootView() {
        return R.layout.fragment_discover_sub_announcement;
    }

    @Override
    protected void initViews() {


        //初始化基本RecycleView
        initLinearLayoutRecyclerView(rvNotices, 8);

        mEasyRecycleAdapter = new EasyRecyclerAdapter<>(mContext, AnnouncementHolder.class);
        rvNotices.setAdapter(mEasyRecycleAdapter);
        swipeContainer.setOnRefreshListener(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // getData uses this presenter, so it must not run before this line.
        mDiscoverPresenter = getPresenter(new DiscoverPresenterWrapper(this));

        getData();
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {

        if (direction.equals(SwipyRefreshLayoutDirection.BOTTOM)) {
            //上拉加载
            loadMore();

        } else if (direction.equals(SwipyRefreshLayoutDirection.TOP)) {
            //下拉刷新
            refresh();
        }
    }

    // 重新显示时重新加载数据
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            // Showing the tab again starts over from the first page of ten.
            getData();
        }
    }


    @Override
    public void getData() {
        page = 1;
        rows = 10;
        mDiscoverPresenter.getAnnouncement(page, rows);
    }

    @Override
    public void refresh() {

        //下拉刷新
        page = 1;
        // Reloads as many rows as are shown, at least ten, so a refresh after paging keeps the
        // list length: with 30 items, page 1 is fetched with 30 rows.
        rows = Math.max(mEasyRecycleAdapter.getItemCount(), 10);
        mDiscoverPresenter.getAnnouncement(page, rows);
    }

    /**
     * The next page is the count of full or partial pages of ten already shown, plus one: with 20
     * items, (20 + 9) / 10 + 1 = 3.
     */
    @Override
    public void loadMore() {
        //上拉加载
        page = (mEasyRecycleAdapter.getItemCount() + 9) / 10 + 1;
        rows = 10;//上拉加载每次新增十条数据
        mDiscoverPresenter.getAnnouncement(page, rows);

    }

    @Override
    public void showProgress() {
        // The view may already be unbound to null, so both progress methods check it before use.
        if (swipeContainer != null) {
            if (!swipeContainer.isRefreshing())
                swipeContainer.setRefreshing(true);
        }
    }

    @Override
    public void hideProgress() {

        if (swipeContainer != null) {
            if (swipeContainer.isRefreshing())
                swipeContainer.setRefreshing(false);
        }
    }

    @Override
    public void refreshActivitiesOrNotices(Announcement bean) {
        mAnnouncement = bean;
        // Page 1 comes from getData or refresh, so the old items are dropped before the reply is
        // added.
        if (page == 1) {
            mEasyRecycleAdapter.getItems().clear();
        }
        mEasyRecycleAdapter.addItems(mAnnouncement.result);
        mEasyRecycleAdapter.notifyDataSetChanged();
    }
}
