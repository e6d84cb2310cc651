/*
 * 担保修改: shows the user's friend info list under a pull-to-refresh header, and tapping a row opens
 * DanbaoDetailsInfoListActivity for that friend. initViews creates the presenter and configures
 * the list, divider, adapter and header. onActivityCreated and each pull call getData, which
 * passes the stored account id and password to the presenter. The presenter answers in
 * onViewFriendInfoList, which replaces the adapter contents and the shared mFriendInfoLists field
 * that the click handler reads by position.
 */
package com.android.money.fragrant.ui.fragment.user.circlefriend;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.model.CommonResult;
import com.android.money.fragrant.data.model.user.goodfriend.FriendInfoList;
import com.android.money.fragrant.presenter.impl.user.circlefriend.FriendInfoListPresenterWrapper;
import com.android.money.fragrant.presenter.user.circlefriend.FriendInfoListPresenter;
import com.android.money.fragrant.ui.activity.user.circlefriend.DanbaoDetailsInfoListActivity;
import com.android.money.fragrant.ui.adapter.new_recycler.user.circlefriend.CircleFriendMainAdapter;
import com.android.money.fragrant.ui.fragment.BaseFragment;
import com.android.money.fragrant.ui.view.user.circlefriend.FriendInfoListView;
import com.android.money.fragrant.util.DensityUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.lorvarix.ptr_basequick_library.basequick.BaseQuickAdapter;
import com.lorvarix.ptr_basequick_library.ptr.header.RentalsSunHeaderView;
import com.lorvarix.ptr_basequick_library.ptr.listener.LinearLayoutWithRecyclerOnScrollListener;
import com.lorvarix.ptr_basequick_library.ptr.refresh.PtrFrameLayout;
import com.lorvarix.ptr_basequick_library.ptr.refresh.PtrHandler;
import com.lorvarix.ptr_basequick_library.ptr.util.PtrLocalDisplay;

import java.util.ArrayList;
import java.util.List;

/**
 * 担保修改
 */
public class DanbaoFragment extends BaseFragment implements FriendInfoListView,BaseQuickAdapter.RequestLoadMoreListener{

    /**
     * Both view fields are assigned by the generated binder and set to null on unbind. The
     * progress methods null-check mPtrFrameLayout for this reason.
     */
    @Bind(R.id.ptrframelayout)
    PtrFrameLayout mPtrFrameLayout;

    @Bind(R.id.recyclerview)
    RecyclerView mRecyclerView;

    private CircleFriendMainAdapter mQuickAdapter;

    /**
     * This is the list the adapter was built with. It is reassigned to each result's list, which
     * the row click handler then indexes.
     */
    List<FriendInfoList> mFriendInfoLists;

    /**
     * Its checkCanDoRefresh result decides whether a pull may start a refresh.
     */
    private LinearLayoutWithRecyclerOnScrollListener mLoadMoreListener;

    private FriendInfoListPresenter mPresenter;

    @Override
    protected int getRootView() {
        return R.layout.activity_user_circle_friend_main_change;
    }

    @Override
    protected void initViews() {
        // The wrapper receives this fragment, so results and progress calls return to the
        // FriendInfoListView methods here.
        mPresenter = getPresenter(new FriendInfoListPresenterWrapper(this));
        initRecycleView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getData();
    }

    @Override
    public void getData() {
        super.getData();
        String userId = AccountManager.userId;
        // No request is made without a stored user id. A non-numeric id makes Long.parseLong throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(userId)){
            String userPwd = AccountManager.userPwd;
            mPresenter.getFriendInfoList(Long.parseLong(userId), userPwd);
        }
    }

    @Override
    public void showProgress() {
        // The loading indicator is shown only when no pull refresh is already running.
        if (mPtrFrameLayout != null && !mPtrFrameLayout.isRefreshing()) {
            showRefresh();
        }
    }

    @Override
    public void hideProgress() {
        if (mPtrFrameLayout!=null&&mPtrFrameLayout.isRefreshing()){
            // refreshComplete closes the pull header. dismissRefresh then runs in every case.
            mPtrFrameLayout.refreshComplete();
        }
        dismissRefresh();
    }

    @Override
    public void onViewFriendInfoList(CommonResult<List<FriendInfoList>> Lists) {
        // The header is closed before the result is checked, so it closes even when the result is
        // null.
        mPtrFrameLayout.refreshComplete();
        // A null result or a null obj leaves the current rows untouched.
        if(Lists!=null&&Lists.obj!=null){
            mFriendInfoLists = Lists.obj;
            YTQLog(mFriendInfoLists.size()+"=="+"数据消息处理列表"+"=="+mFriendInfoLists.toString());
            // The adapter is cleared and then given the same list the field now holds. After that,
            // click positions index the field correctly.
            mQuickAdapter.clear();
            mQuickAdapter.addData(mFriendInfoLists);
        }
    }

    @Override
    public void refresh() {
        super.refresh();
        getData();
    }

    private void initRecycleView(){
        // This is kept in a local variable so the scroll listener below is built on the same
        // manager.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        initLinearLayoutRecyclerView(mRecyclerView, LinearLayoutManager.VERTICAL);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // In ARGB, color 0 is fully transparent, so the 1 dp divider, converted to pixels, only
        // adds spacing between rows.
        HorizontalDividerItemDecoration horizontalDividerItemDecoration = new HorizontalDividerItemDecoration.Builder(mContext)
                .color(0)
                .size((int) DensityUtils.dp2px(mContext, 1))
                .build();
        mRecyclerView.addItemDecoration(horizontalDividerItemDecoration);

        // The adapter is attached before the header and scroll listener are configured.
        initAdapter();

        mLoadMoreListener = new LinearLayoutWithRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int pagination, int pageSize) {

            }
        };

        RentalsSunHeaderView header = new RentalsSunHeaderView(mContext);
        // In Android layout params, -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the header
        // spans the full width and is as tall as its content.
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, PtrLocalDisplay.dp2px(10));
        // The header is linked to the frame, and addPtrUIHandler below registers it to receive
        // pull state changes.
        header.setUp(mPtrFrameLayout);
        mPtrFrameLayout.setDurationToCloseHeader(5000);
        mPtrFrameLayout.setHeaderView(header);
        mPtrFrameLayout.addPtrUIHandler(header);
        mPtrFrameLayout.setEnabledNextPtrAtOnce(true);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // The scroll listener decides whether the list's position lets a pull begin a
                // refresh.
                return mLoadMoreListener.checkCanDoRefresh();
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                YTQLog("==舒心了没有==");
                // Each pull reloads through getData. The header closes when onViewFriendInfoList
                // or hideProgress calls refreshComplete.
                getData();
            }

        });

        mPtrFrameLayout.setPullToRefresh( true);
        mRecyclerView.addOnScrollListener(mLoadMoreListener);
    }

    private void initAdapter(){
        // This guarantees the adapter a non-null list. A list that was already loaded is kept.
        if (mFriendInfoLists==null){
            mFriendInfoLists = new ArrayList<>();
        }

        mQuickAdapter = new CircleFriendMainAdapter(R.layout.activity_user_add_apply_friend,mFriendInfoLists);
        mQuickAdapter.openLoadAnimation(2);
        mQuickAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getContext(), DanbaoDetailsInfoListActivity.class);
                // The tapped row's name and fromId are sent to the details screen as the "mName"
                // and "fromId" extras.
                intent.putExtra("mName",mFriendInfoLists.get(position).name);
                intent.putExtra("fromId",mFriendInfoLists.get(position).fromId);
                mContext.startActivity(intent);
            }
        });

        mRecyclerView.setAdapter(mQuickAdapter);
    }

    @Override
    public void onLoadMoreRequested() {

    }

}
