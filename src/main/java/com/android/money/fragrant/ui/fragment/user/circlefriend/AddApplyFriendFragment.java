/*
 * 申请添加好友页面: shows the logged-in user's friend applications in a swipe-refreshable list. initViews
 * sets up the adapter, creates the presenter wrapper with this fragment as its view, and registers
 * the refresh listener. onActivityCreated makes the first request through getData, and a pull from
 * the top repeats it. The presenter answers in onViewCircleFriendsMain, which replaces every row.
 * getData depends on mPresenter, which initViews assigns.
 */
package com.android.money.fragrant.ui.fragment.user.circlefriend;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.user.goodfriend.ApplyFriendList;
import com.android.money.fragrant.presenter.impl.user.circlefriend.CircleFriendsMainPresenterWrapper;
import com.android.money.fragrant.presenter.user.circlefriend.CircleFriendsMainPresenter;
import com.android.money.fragrant.ui.adapter.recycler.user.circlefriend.CircleFriendsMainHolder;
import com.android.money.fragrant.ui.fragment.BaseFragment;
import com.android.money.fragrant.ui.view.user.circlefriend.CircleFriendsMainView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import uk.co.ribot.easyadapter.EasyRecyclerAdapter;

/**
 * 申请添加好友页面
 */
public class AddApplyFriendFragment extends BaseFragment implements CircleFriendsMainView,SwipyRefreshLayout.OnRefreshListener{

    /**
     * Both view fields are filled by the generated view binder and set back to null on unbind.
     * That is why the progress methods check mSwipyRefresh for null.
     */
    @Bind(R.id.swipyrefresh)
    SwipyRefreshLayout mSwipyRefresh;
    @Bind(R.id.recyclerview)
    RecyclerView mRecyclerView;

    /**
     * Holds ApplyFriendList rows, and CircleFriendsMainHolder renders each one.
     * onViewCircleFriendsMain edits its item list directly.
     */
    private EasyRecyclerAdapter<ApplyFriendList> mAdapter;

    private CircleFriendsMainPresenter mPresenter;

    @Override
    protected int getRootView() {
        return R.layout.activity_user_circle_friend_main_fragment;
    }

    @Override
    protected void initViews() {
        initLinearLayoutRecyclerView(mRecyclerView, 1);
        mAdapter = new EasyRecyclerAdapter<ApplyFriendList>(mContext, CircleFriendsMainHolder.class);
        mRecyclerView.setAdapter(mAdapter);
        // The wrapper is given this fragment, so presenter results and progress calls come back to
        // the CircleFriendsMainView methods below.
        mPresenter = getPresenter(new CircleFriendsMainPresenterWrapper(this));
        mSwipyRefresh.setOnRefreshListener(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getData();
    }

    @Override
    public void getData() {
        // When there is no stored user id, nothing is requested. A non-numeric id would make
        // Long.parseLong throw NumberFormatException.
        String userId = AccountManager.userId;
        if (!TextUtils.isEmpty(userId)){
            String userPwd = AccountManager.userPwd;
            mPresenter.getCircldeFriendsMain(Long.parseLong(userId), userPwd);
        }
    }

    @Override
    public void onViewCircleFriendsMain(CommonResult<List<ApplyFriendList>> applyLists) {
        // obj may be null. In that case the log line reports a count of 0.
        List<ApplyFriendList> mApplyLists = applyLists.obj;
        YTQLog("=="+"申请添加好友的结果"+"=="+(mApplyLists == null ? 0 : mApplyLists.size())+"=="+applyLists.toString());
        // The list is cleared first, so each result replaces the rows instead of appending. A null
        // or empty result leaves the list empty.
        mAdapter.getItems().clear();
        if (mApplyLists!=null&&mApplyLists.size()>0){
            mAdapter.addItems(mApplyLists);
        }
        // A notify call is required because the rows were changed through getItems() rather than
        // through an adapter method.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCircleFriendsError() {

    }

    @Override
    public void showProgress() {
        // The spinner is shown only if it is not already running, for example after a user pull.
        if (mSwipyRefresh != null && !mSwipyRefresh.isRefreshing()) {
            showRefresh();
        }
    }

    @Override
    public void hideProgress() {
        if (mSwipyRefresh!=null&&mSwipyRefresh.isRefreshing()){
            // This stops the swipe spinner started by the user's gesture. dismissRefresh then runs
            // in every case.
            mSwipyRefresh.setRefreshing(false);
        }
        dismissRefresh();
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // A pull from the top reloads the data. A pull from the bottom goes to loadMore.
        if(direction== SwipyRefreshLayoutDirection.TOP) {
            refresh();
        }else if(direction==SwipyRefreshLayoutDirection.BOTTOM){
            loadMore();
        }
    }

    @Override
    public void refresh() {
        super.refresh();
        getData();
    }

    @Override
    public void loadMore() {
        // Only the base implementation runs here; no further page is requested.
        super.loadMore();
    }
}
