/*
 * Shows a paged list of new-user bid products in a RecyclerView that loads more when pulled up
 * from the bottom. After the base activity inflates the layout, afterSetContentView wires the
 * adapter and refresh listener, gets the presenter and requests page 1. A bottom swipe calls
 * loadMore, which advances page and requests the next block. The presenter answers through
 * onGetNewProductFinanceList, which appends items, and through showProgress/hideProgress, which
 * coordinate the swipe spinner with the base activity's loading indicator.
 */
package com.android.money.fragrant.ui.activity.product.newproduct;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.data.model.main.newbid.NewBidList;
import com.android.money.fragrant.data.model.product.Project;
import com.android.money.fragrant.data.model.product.TeQuanTiYanBiao;
import com.android.money.fragrant.presenter.impl.product.NewProductFinanceListPresenterWrapper;
import com.android.money.fragrant.presenter.product.NewProductFinanceListPresenter;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.adapter.recycler.product.FinanceProductHolder;
import com.android.money.fragrant.ui.view.product.NewProductFinanceListView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import uk.co.ribot.easyadapter.EasyRecyclerAdapter;

/**
 * 新手标产品列表
 */
public class NewProductFinanceListActivity extends BaseActivity implements SwipyRefreshLayout.OnRefreshListener, NewProductFinanceListView {
    @Bind(R.id.rvProduct)
    RecyclerView rvProduct;
    @Bind(R.id.swipe_container)
    SwipyRefreshLayout swipeContainer;
    @Bind(R.id.progressBar)
    RelativeLayout mProgressBar;
    private NewProductFinanceListPresenter mProductFinancePresenter;
    private EasyRecyclerAdapter<Project> mEasyRecycleAdapter;

    /**
     * page is the 1-based page last requested. It starts at 1 and only loadMore raises it, so the
     * second request asks for page 2.
     */
    public int page = 1;
    public int rows = 10;

    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_product_sub_finance;
    }

    @Override
    protected void afterSetContentView() {
        setTitleBarVisibility(View.VISIBLE);
        setTitleText("新手标列表");
        showBackButton();
        initLinearLayoutRecyclerView(rvProduct, 1);
        // Being static, this value is shared by every FinanceProductHolder in the process, so it
        // is set before the adapter builds any holder.
        FinanceProductHolder.mNewBidType = "newbidtype";
        mEasyRecycleAdapter = new EasyRecyclerAdapter<Project>(mContext, FinanceProductHolder.class);
        rvProduct.setAdapter(mEasyRecycleAdapter);
        swipeContainer.setOnRefreshListener(this);
        mProductFinancePresenter = getPresenter(new NewProductFinanceListPresenterWrapper(this));
        // Initial load asks for page 1 with 10 rows.
        mProductFinancePresenter.getNewProductList(page, rows);
    }
    @Override
    public void getData() {

    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Only a bottom swipe loads anything; a top swipe leaves the list unchanged.
        if (direction.equals(SwipyRefreshLayoutDirection.BOTTOM)) {
            //加载更多
            loadMore();
        }
    }

    @Override
    public void refresh() {
    }

    @Override
    public void loadMore() {
        // The page is advanced before the request. For example, after the first load the next call
        // asks for page 2 with 10 rows.
        page++;
        rows = 10;
        mProductFinancePresenter.getNewProductList(page, rows);
    }

    @Override
    public void onGetNewProductFinanceList(List<NewBidList> newBidLists) {
        // Items are appended, so earlier pages stay in the list, and a single notifyDataSetChanged
        // follows the loop.
        for (NewBidList bidLists : newBidLists) {
            mEasyRecycleAdapter.addItem(bidLists);
        }
        mEasyRecycleAdapter.notifyDataSetChanged();

    }

    @Override
    public void onGetTeQuanTiYanBiao(TeQuanTiYanBiao teQuanTiYanBiao) {

    }

    @Override
    public void showProgress() {
        // Does not show the base indicator while a swipe gesture already displays its own spinner.
        if (swipeContainer != null && !swipeContainer.isRefreshing()) {
            showRefresh();
        }
    }

    @Override
    public void hideProgress() {
        // Stops the swipe spinner if one is running, then always dismisses the base indicator,
        // whichever of the two was showing.
        if (swipeContainer != null && swipeContainer.isRefreshing()) {
            swipeContainer.setRefreshing(false);
        }
        dismissRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
