/*
 * Shows the investment records of one bid as a paged list. The bid id and an optional new-bid flag
 * come from the launching intent, and the flag picks getNewBidfinancialList or getList on the
 * presenter. Results are handled by onGetInvestList or onGetNewBidInvestList. Each load sets the
 * shared page and rows fields, and the callbacks read page to choose between replacing and
 * appending. Pull-down refreshes the list, and pull-up loads the next page.
 */
package com.android.money.fragrant.ui.activity.product;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.data.model.product.FinancialRecord;
import com.android.money.fragrant.presenter.impl.product.FinancialRecordPresenterWrapper;
import com.android.money.fragrant.presenter.product.FinancialRecordPresenter;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.adapter.recycler.product.FinancialRecordHolder;
import com.android.money.fragrant.ui.view.product.FinancialRecordView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import uk.co.ribot.easyadapter.EasyRecyclerAdapter;

/**
 * 理财记录
 */
public class FinancialRecordActivity extends BaseActivity implements FinancialRecordView, SwipyRefreshLayout.OnRefreshListener {

    @Bind(R.id.progressBar)
    RelativeLayout mProgressBar;
    @Bind(R.id.rvFinancialRecord) RecyclerView rvFinancialRecord;
    private String id;
    EasyRecyclerAdapter<FinancialRecord> mEasyRecycleAdapter;
    private FinancialRecordPresenter mFinancialRecordPresenter;
    @Bind(R.id.swipe_container)
    SwipyRefreshLayout mSwipeContainer;
    /**
     * Page of the latest request, starting at 1; the result callbacks clear the list when it is 1.
     */
    private int page = 1;
    /**
     * Rows per request: 10, except that a refresh may ask for more.
     */
    private int rows = 10;
    //表明是不是新手标
    private String mNewBidType;

    @Override
    protected void beforeSetContentView() {
        if (requestIntent.hasExtra("bidId")) {
            id = requestIntent.getStringExtra("bidId");
        }

        if(requestIntent.hasExtra("newBid_type")){
            mNewBidType = requestIntent.getStringExtra("newBid_type");
        }
        YTQlog(id+"==是不是新手标=="+mNewBidType);
        mFinancialRecordPresenter = getPresenter(new FinancialRecordPresenterWrapper(this));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_financial_record;
    }

    @Override
    protected void afterSetContentView() {
        initViews();
        getData();
    }

    private void initViews() {
        showBackButton();
        setTitleText("理财记录");
        initLinearLayoutRecyclerView(rvFinancialRecord, 1);
        // The holder's flag is a static field shared by every holder. It is set for new-bid lists
        // and reset to empty otherwise, so nothing is left over from an earlier screen.
        if("newbidtype".equals(mNewBidType)) {
            FinancialRecordHolder.mNewbidtype = "newbidtype";
        }else{
            FinancialRecordHolder.mNewbidtype = "";
        }
        mEasyRecycleAdapter = new EasyRecyclerAdapter<FinancialRecord>(mContext,
                FinancialRecordHolder.class);
        rvFinancialRecord.setAdapter(mEasyRecycleAdapter);
        mSwipeContainer.setOnRefreshListener(this);


    }

    @Override
    public void getData() {
        page = 1;
        rows = 10;
        if("newbidtype".equals(mNewBidType)) {
            // The new-bid query needs a numeric id, parsed with Long.parseLong; with an empty id
            // no request is made.
            if(!TextUtils.isEmpty(id)){
                mFinancialRecordPresenter.getNewBidfinancialList(Long.parseLong(id), page, rows);
            }
        }else {
            YTQlog(page+"===1111数据=="+"id=="+id+"===rows=="+rows);
            mFinancialRecordPresenter.getList(id, page, rows);
        }
    }

    @Override
    public void refresh() {
        page = 1;
        // Reloads every page already shown in one request. The item count is rounded up to a
        // multiple of 10, so 23 items give rows 30, and an empty list asks for 10. Page stays 1,
        // so the callback replaces the list.
        rows = mEasyRecycleAdapter.getItemCount()>0? ((mEasyRecycleAdapter.getItemCount() + 9) / 10) * 10:10;
        if("newbidtype".equals(mNewBidType)) {
            if(!TextUtils.isEmpty(id)) {
                mFinancialRecordPresenter.getNewBidfinancialList(Long.parseLong(id), page, rows);
            }
        }else {
            mFinancialRecordPresenter.getList(id, page, rows);
        }
    }

    @Override
    public void loadMore() {
        // Next page after those already loaded, taking 10 rows per page. 23 items give (23 + 9) /
        // 10 + 1 = 4, and 20 items give 3. An empty list gives 1, which then replaces rather than
        // appends.
        page = (mEasyRecycleAdapter.getItemCount() + 9) / 10 + 1;
        rows = 10;
        if("newbidtype".equals(mNewBidType)) {
            if(!TextUtils.isEmpty(id)){
                mFinancialRecordPresenter.getNewBidfinancialList(Long.parseLong(id), page, rows);
            }
        }else {
            mFinancialRecordPresenter.getList(id, page, rows);
        }
    }


    @Override
    public void showProgress() {
        // Skips the extra indicator while the swipe layout is already showing its own spinner.
        if (mSwipeContainer != null && !mSwipeContainer.isRefreshing()) {
            showRefresh();
        }
    }

    @Override
    public void hideProgress() {
        // Stops both the swipe spinner and the general indicator, whichever one was shown.
        if (mSwipeContainer != null && mSwipeContainer.isRefreshing()) {
            mSwipeContainer.setRefreshing(false);
        }
        dismissRefresh();
    }

    @Override
    public void onGetInvestList(List<FinancialRecord> investLists) {
        YTQlog("==长度=="+investLists.size());
        for(FinancialRecord f : investLists){
            YTQlog("==理财记录==="+f.toString());
        }
        // In both result callbacks, page 1 means a first load or a refresh, so old rows are
        // dropped before the new ones go in.
        if(page == 1){
            mEasyRecycleAdapter.getItems().clear();
        }
        mEasyRecycleAdapter.addItems(investLists);
        mEasyRecycleAdapter.notifyDataSetChanged();

    }

    @Override
    public void onGetNewBidInvestList(List<FinancialRecord> investLists) {
        if(page == 1){
            mEasyRecycleAdapter.getItems().clear();
        }
        for(FinancialRecord f : investLists){
            YTQlog("==理财记22录==="+f.toString());
        }
        if(!investLists.isEmpty()) {
            investLists.get(0);
            YTQlog("==记录=="+investLists.get(0).toString());
        }
        mEasyRecycleAdapter.addItems(investLists);
        mEasyRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // TOP is a pull-down; any other direction is treated as a pull-up.
        if (direction.equals(SwipyRefreshLayoutDirection.TOP)) {//下拉刷新
            refresh();
        } else {//加载更多
            loadMore();
        }
    }

}
