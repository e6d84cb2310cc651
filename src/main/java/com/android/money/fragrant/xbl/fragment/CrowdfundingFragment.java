/*
 * Shows the user's published items as pages with swipe refresh at both ends, using the same row
 * model and holder as the guarantee list. Requests go through CrowdListPresenter with the id and
 * password taken from AccountManager's static fields. Results arrive in onGetCrowdList, which
 * replaces the list on page 1 and appends on later pages.
 */
package com.android.money.fragrant.xbl.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.ui.fragment.BaseFragment;
import com.android.money.fragrant.xbl.holder.CreditListHolder;
import com.android.money.fragrant.xbl.model.CreditListModel;
import com.android.money.fragrant.xbl.presenter.CrowdListPresenter;
import com.android.money.fragrant.xbl.view.CrowdView;
import com.android.money.fragrant.xbl.wrapper.CrowdPresenterWrapper;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import uk.co.ribot.easyadapter.EasyRecyclerAdapter;

/**
 * 信用-发布项目(我的发布)
 */
public class CrowdfundingFragment extends BaseFragment implements SwipyRefreshLayout.OnRefreshListener, CrowdView {
    @Bind(R.id.rvCrowdfun)
    RecyclerView rvCrowdfun;

    @Bind(R.id.swipe_container)
    SwipyRefreshLayout swipeContainer;

    private CrowdListPresenter mCrowdListPresenter;
    private EasyRecyclerAdapter<CreditListModel.CreditModel> mEasyRecycleAdapter;
    /**
     * Current 1-based page. loadMore and refresh change it; getData and onGetCrowdList read it.
     */
    int page = 1;

    @Override
    protected int getRootView() {
        return R.layout.xbl_fragment_crowdfun_list;
    }

    @Override
    protected void initViews() {
        initLinearLayoutRecyclerView(rvCrowdfun, 1);
        mCrowdListPresenter = getPresenter(new CrowdPresenterWrapper(this));

        mEasyRecycleAdapter = new EasyRecyclerAdapter<>(mContext, CreditListHolder.class);
        rvCrowdfun.setAdapter(mEasyRecycleAdapter);
        swipeContainer.setOnRefreshListener(this);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // First load, once initViews has created the presenter.
        getData();
    }

    @Override
    public void getData() {
        if (mCrowdListPresenter != null) {
            // Sends page as it stands without resetting it. On first load that is 1; after two
            // bottom pulls it is 3, so a later call from the parent requests page 3 again.
            mCrowdListPresenter.getCrowdList(AccountManager.userId, AccountManager.userPwd, page);
        }
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (direction.equals(SwipyRefreshLayoutDirection.BOTTOM)) {
            loadMore();
        } else if (direction.equals(SwipyRefreshLayoutDirection.TOP)) {
            refresh();
        }
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Incremented before the request, so page 2 is the first one fetched by a bottom pull.
        page++;
        mCrowdListPresenter.getCrowdList(AccountManager.userId, AccountManager.userPwd, page);
    }

    @Override
    public void refresh() {
        super.refresh();
        // Resetting to 1 makes onGetCrowdList replace the list instead of appending.
        page = 1;
        mCrowdListPresenter.getCrowdList(AccountManager.userId, AccountManager.userPwd, page);
    }

    @Override
    public void showProgress() {
        // Shows the base progress indicator only when no swipe spinner is already visible.
        if (swipeContainer != null && !swipeContainer.isRefreshing()) {
            showRefresh();
        }
    }

    @Override
    public void hideProgress() {
        // Stops the swipe spinner if one is running, otherwise closes the indicator that
        // showRefresh opened.
        if (swipeContainer != null && swipeContainer.isRefreshing()) {
            swipeContainer.setRefreshing(false);
        } else {
            dismissRefresh();
        }
    }


    @Override
    public void onGetCrowdList(CreditListModel creditListModel) {
        // A null response or null list changes nothing, not even on page 1, so a refresh that
        // returns null keeps the old items on screen.
        if (creditListModel != null && creditListModel.obj != null) {
            if (page == 1) {
                mEasyRecycleAdapter.getItems().clear();
            }
            mEasyRecycleAdapter.addItems(creditListModel.obj);
            mEasyRecycleAdapter.notifyDataSetChanged();
        }
    }
}
