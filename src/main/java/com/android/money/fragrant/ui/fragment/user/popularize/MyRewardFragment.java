/*
 * Lists the user's reward summary followed by paged reward list entries in one recycler list.
 * initViews only wires up the list, the adapter and the swipe listener. The presenter is created
 * and the first load started once the activity is created. getMyReward answers in onGetMyReward,
 * which clears the list, adds the summary as the first item and asks for list page 1, whose
 * entries onGetMyRewardList appends. Bottom pulls fetch the next page, and top pulls reload from
 * the summary, which sets page back to 1.
 */
package com.android.money.fragrant.ui.fragment.user.popularize;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.model.user.IMyReward;
import com.android.money.fragrant.data.model.user.MyReward;
import com.android.money.fragrant.data.model.user.MyRewardList;
import com.android.money.fragrant.presenter.impl.user.popularize.MyRewardPresenterWrapper;
import com.android.money.fragrant.presenter.user.popularize.MyRewardPresenter;
import com.android.money.fragrant.ui.adapter.recycler.user.MyRewardHolder;
import com.android.money.fragrant.ui.fragment.BaseFragment;
import com.android.money.fragrant.ui.view.user.popularize.MyRewardView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import uk.co.ribot.easyadapter.EasyRecyclerAdapter;

public class MyRewardFragment extends BaseFragment implements SwipyRefreshLayout.OnRefreshListener, MyRewardView{

    private MyRewardPresenter mMyRewardPresenter;
    /**
     * Uses the shared IMyReward type so the summary and the list entries sit in one list, with the
     * summary first.
     */
    private EasyRecyclerAdapter<IMyReward> mEasyRecycleAdapter;

    @Bind(R.id.rvMyReward)
    RecyclerView rvMyReward;
    @Bind(R.id.swipe_container)
    SwipyRefreshLayout swipeContainer;

    /**
     * Last list page asked for; rows is the page size, which is 10 on every request.
     */
    private int page = 1;
    private int rows = 10;

    @Override
    protected int getRootView() {
        return R.layout.fragment_my_reward;
    }

    @Override
    protected void initViews() {
        initLinearLayoutRecyclerView(rvMyReward, 1);
        mEasyRecycleAdapter = new EasyRecyclerAdapter<>(mContext, MyRewardHolder.class);
        rvMyReward.setAdapter(mEasyRecycleAdapter);
        swipeContainer.setOnRefreshListener(this);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter must be created before getData, which calls through it.
        mMyRewardPresenter = getPresenter(new MyRewardPresenterWrapper(this));
        getData();
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Directions other than BOTTOM and TOP are ignored.
        if (direction.equals(SwipyRefreshLayoutDirection.BOTTOM)) {
            loadMore();
        } else if (direction.equals(SwipyRefreshLayoutDirection.TOP)) {
            refresh();
        }
    }

    @Override
    public void getData() {
        mMyRewardPresenter.getMyReward(AccountManager.userId, AccountManager.userPwd);
    }

    @Override
    public void refresh() {
        mMyRewardPresenter.getMyReward(AccountManager.userId, AccountManager.userPwd);
    }

    @Override
    public void loadMore() {
        // Example: with page at 1, one bottom pull asks for page 2 with 10 rows and appends its
        // entries below the current ones.
        page++;
        rows = 10;
        mMyRewardPresenter.getMyRewardList(AccountManager.userId, AccountManager.userPwd, page, rows);
    }

    @Override
    public void showProgress() {
        // Skips the base indicator when the swipe spinner is already running, so only one
        // indicator shows.
        if (swipeContainer != null && !swipeContainer.isRefreshing())
            showRefresh();
    }

    @Override
    public void hideProgress() {
        // Stops the swipe spinner if it is running, and otherwise the base indicator.
        if (swipeContainer != null && swipeContainer.isRefreshing())
            swipeContainer.setRefreshing(false);
        else
            dismissRefresh();
    }

    @Override
    public void onGetMyReward(MyReward myReward) {

        // Setting page to 1 here makes the check below always pass, so every summary clears the
        // list.
        page = 1;
        rows = 10;

        // 重新加载就清除包括头部
        if (page == 1) {
            mEasyRecycleAdapter.getItems().clear();
        }
        mEasyRecycleAdapter.addItem(myReward);
        mEasyRecycleAdapter.notifyDataSetChanged();
        // Page 1 is requested only after the summary has been added, which keeps the list entries
        // below it.
        mMyRewardPresenter.getMyRewardList(AccountManager.userId, AccountManager.userPwd, page, rows);
    }

    @Override
    public void onGetMyRewardList(MyRewardList myRewardList) {
        // Appends to the current items. A null result list would make this loop throw.
        for (MyRewardList.ResultEntity resultEntity : myRewardList.result) {
            mEasyRecycleAdapter.addItem(resultEntity);
        }
        mEasyRecycleAdapter.notifyDataSetChanged();
    }

}
