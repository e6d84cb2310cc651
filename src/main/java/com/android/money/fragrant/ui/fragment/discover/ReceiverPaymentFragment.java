/*
 * Sets up a list of MoreActivitiesHolder rows and a DiscoverPresenter typed for Activities data.
 * Once the activity is created, it builds the presenter and calls getMainData. As the
 * DiscoverView, it receives the presenter's data and progress callbacks in the overrides below.
 */
package com.android.money.fragrant.ui.fragment.discover;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.data.model.discover.Activities;
import com.android.money.fragrant.presenter.discover.DiscoverPresenter;
import com.android.money.fragrant.presenter.impl.discover.DiscoverPresenterWrapper;
import com.android.money.fragrant.ui.adapter.recycler.discover.MoreActivitiesHolder;
import com.android.money.fragrant.ui.fragment.BaseFragment;
import com.android.money.fragrant.ui.view.DiscoverView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import uk.co.ribot.easyadapter.EasyRecyclerAdapter;

/**
 * @Description: 发现 之 活动和公告fragment
 */

public class ReceiverPaymentFragment extends BaseFragment implements
        DiscoverView<Activities> {

    /**
     * No refresh listener is registered on this layout in this class.
     */
    @Bind(R.id.swipe_container)
    SwipyRefreshLayout mSwipeRefresh;
    @Bind(R.id.rvActivities)
    RecyclerView mRecyclerview;
    private DiscoverPresenter mDiscoverPresenter;

    @Override
    protected int getRootView() {
        return R.layout.fragment_discover_sub_activities;
    }

    @Override
    protected void initViews() {
        // The adapter lives only in this local variable. Later code has to reach it through
        // mRecyclerview.getAdapter().
        EasyRecyclerAdapter mEasyAdapter = new EasyRecyclerAdapter<>(mContext, MoreActivitiesHolder.class);
        initLinearLayoutRecyclerView(mRecyclerview, 8);
        mRecyclerview.setAdapter(mEasyAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter's callbacks come back to this fragment as its DiscoverView.
        mDiscoverPresenter = getPresenter(new DiscoverPresenterWrapper(this));
        getMainData();
    }

    private void getMainData() {

    }

    @Override
    public void refreshActivitiesOrNotices(Activities data) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }
}
