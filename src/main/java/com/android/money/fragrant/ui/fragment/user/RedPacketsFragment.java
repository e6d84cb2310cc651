/*
 * Lists a user's red packets in a RecyclerView: either the packets usable for an investment or the
 * user's full gift log. Options come from the host activity's intent, and initViews sets up the
 * adapter with pull-to-refresh turned off. onActivityCreated creates the presenter and asks it for
 * data. Replies arrive through onGetRedPackets or onGetActivityPresentLogs; the second converts
 * each log entry into a RedPackets item and reuses the first to fill the list or show the empty
 * text.
 */
package com.android.money.fragrant.ui.fragment.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.model.user.ActivityPresentLogs;
import com.android.money.fragrant.data.model.user.RedPackets;
import com.android.money.fragrant.presenter.impl.user.RedPacketsPresenterWrapper;
import com.android.money.fragrant.presenter.user.RedPacketsPresenter;
import com.android.money.fragrant.ui.adapter.recycler.user.RedPacketsHolder;
import com.android.money.fragrant.ui.fragment.BaseFragment;
import com.android.money.fragrant.ui.view.user.RedPacketsView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import uk.co.ribot.easyadapter.EasyRecyclerAdapter;

/**
 * @描述: 我的红包
 */
public class RedPacketsFragment extends BaseFragment implements RedPacketsView{

    /**
     * Holds the simple class name, "RedPacketsFragment", which is handed to RedPacketsHolder as
     * its type.
     */
    public static final String Tag= RedPacketsFragment.class.getSimpleName();
    private EasyRecyclerAdapter<RedPackets> easyRecyclerAdapter;
    private RedPacketsPresenter mRedPacketsPresenter;
    @Bind(R.id.rvMessages)
    RecyclerView rvMessages;
    @Bind(R.id.swipe_container)
    SwipyRefreshLayout swipeContainer;
    @Bind(R.id.tvEmpty)
    TextView tvEmpty;
    public boolean isSelectRedPackage;//是否是是投资时选择红包
    public String productsId;//产品id
    public String amount;//金额

    @Override
    public void onStart() {
        super.onStart();
        // The extras selectRedPackage, productsId and amount decide which request getData makes; a
        // missing flag counts as false.
        isSelectRedPackage= mContext.getIntent().getBooleanExtra("selectRedPackage",false);
        productsId= mContext.getIntent().getStringExtra("productsId");
        amount=mContext.getIntent().getStringExtra("amount");
    }

    @Override
    protected int getRootView() {
        return R.layout.activity_red_packets;
    }

    @Override
    protected void initViews() {
        easyRecyclerAdapter=new EasyRecyclerAdapter<>(mContext, RedPacketsHolder.class);
        // Set on the holder class itself rather than on this adapter instance.
        RedPacketsHolder.setTypeClass(Tag);
        initLinearLayoutRecyclerView(rvMessages,0);
        rvMessages.setAdapter(easyRecyclerAdapter);
        // Disabling the layout stops the pull gesture, but showProgress and hideProgress still
        // check its refreshing state.
        swipeContainer.setEnabled(false);
        YTQLog("我的红包===");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mRedPacketsPresenter=getPresenter(new RedPacketsPresenterWrapper(this));
        getData();
        YTQLog("==红包列表====");
    }

    @Override
    public void getData() {
        if(isSelectRedPackage){
            // In selection mode, packets are requested for this product and amount.
            mRedPacketsPresenter.getListRedPack(AccountManager.userId,productsId,amount);
        }else{
            // Otherwise page 1 is requested with Integer.MAX_VALUE rows, so the whole log comes
            // back as a single page.
            mRedPacketsPresenter.getActivityPresentLogs(AccountManager.userId,1,Integer.MAX_VALUE);
        }
    }

    @Override
    public void onGetRedPackets(List<RedPackets> result) {
        // A non-empty result replaces the list; an empty one only shows tvEmpty and leaves any
        // items already in the adapter.
        if(result.size()>0){
            tvEmpty.setVisibility(View.GONE);
            easyRecyclerAdapter.getItems().clear();
            easyRecyclerAdapter.addItems(result);
            easyRecyclerAdapter.notifyDataSetChanged();
        }else{
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onGetActivityPresentLogs(ActivityPresentLogs activityPresentLogs) {
        ArrayList<RedPackets> result=new ArrayList<>();
        // Copies ten fields of each entry into a RedPackets, in the constructor's argument order.
        for(ActivityPresentLogs.ResultEntity entity:activityPresentLogs.result){
            result.add(new RedPackets(entity.tname,entity.userId,entity.amount,entity.time,entity.etime,entity.desci,
                                      entity.per,entity.isuse,entity.statu,entity.status));
        }
        onGetRedPackets(result);
    }

    @Override
    public void showProgress() {
        if(swipeContainer!=null&&!swipeContainer.isRefreshing()){
            showRefresh();
        }
    }

    @Override
    public void hideProgress() {
        if(swipeContainer!=null&&swipeContainer.isRefreshing()){
            swipeContainer.setRefreshing(false);
        }
        // dismissRefresh runs on every call, whether or not the swipe spinner was active.
        dismissRefresh();
    }
}
