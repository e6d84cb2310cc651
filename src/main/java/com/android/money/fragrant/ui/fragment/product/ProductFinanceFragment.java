/*
 * Lists finance products, with a TeQuanTiYanBiao item shown first. Loading and refreshing both
 * start with getTqDetail; its callback clears the list, adds that single item, and asks the
 * presenter for product page 1 with 10 rows. Product pages then arrive in onGetProductFinance and
 * are appended after it. A bottom swipe requests the next page, which is committed to page only
 * when the response comes back. The page and rows fields used here are not declared in this class.
 */
package com.android.money.fragrant.ui.fragment.product;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.data.model.product.FinanceProduct;
import com.android.money.fragrant.data.model.product.Project;
import com.android.money.fragrant.data.model.product.TeQuanTiYanBiao;
import com.android.money.fragrant.presenter.impl.product.ProductFinancePresenterWrapper;
import com.android.money.fragrant.presenter.product.ProductFinancePresenter;
import com.android.money.fragrant.ui.adapter.recycler.product.FinanceProductHolder;
import com.android.money.fragrant.ui.fragment.BaseFragment;
import com.android.money.fragrant.ui.view.product.ProductFinanceView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import uk.co.ribot.easyadapter.EasyRecyclerAdapter;

public class ProductFinanceFragment extends BaseFragment implements SwipyRefreshLayout.OnRefreshListener, ProductFinanceView {

    private EasyRecyclerAdapter<Project> mEasyRecycleAdapter;
    private ProductFinancePresenter mProductFinancePresenter;
    @Bind(R.id.rvProduct)
    RecyclerView rvProduct;
    @Bind(R.id.swipe_container)
    SwipyRefreshLayout swipeContainer;
    @Bind(R.id.progressBar)
    RelativeLayout mProgressBar;
    /**
     * The product page asked for by loadMore; page takes it only when the response arrives.
     */
    private int requestedPage = 1;


    @Override
    protected int getRootView() {
        return R.layout.fragment_product_sub_finance;
    }

    @Override
    protected void initViews() {
        initLinearLayoutRecyclerView(rvProduct, LinearLayoutManager.VERTICAL);
        // mNewBidType is reached through the class, so it is static and shared by all holders; it
        // is reset to empty each time the views are set up.
        FinanceProductHolder.mNewBidType = "";
        mProductFinancePresenter = getPresenter(new ProductFinancePresenterWrapper(this));
        // Both TeQuanTiYanBiao and FinanceProduct are passed to addItem, so both must be Project
        // types to compile.
        mEasyRecycleAdapter = new EasyRecyclerAdapter<Project>(mContext, FinanceProductHolder.class);
        rvProduct.setAdapter(mEasyRecycleAdapter);
        // BOTH lets top and bottom swipes reach onRefresh.
        swipeContainer.setDirection(SwipyRefreshLayoutDirection.BOTH);
        swipeContainer.setOnRefreshListener(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getData();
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
    public void getData() {
        if (mProductFinancePresenter != null) {
            // Starts the chain getTqDetail, then onGetTeQuanTiYanBiao, then getProductList(1, 10),
            // then onGetProductFinance.
            mProductFinancePresenter.getTqDetail();
            YTQLog("==理财数据更新===");
        }
    }

    @Override
    public void refresh() {
        // Runs the same chain as getData, but without its null check on the presenter.
        mProductFinancePresenter.getTqDetail();
    }

    @Override
    public void loadMore() {
        // Example: with page 1 loaded, this asks for page 2 with 10 rows, and page stays 1 until
        // onGetProductFinance runs.
        requestedPage = page + 1;
        rows = 10;
        mProductFinancePresenter.getProductList(requestedPage, rows);
    }

    @Override
    public void onGetTeQuanTiYanBiao(TeQuanTiYanBiao teQuanTiYanBiao) {
        // page is set to 1 just above the check, so the check always passes and each response here
        // empties the list.
        page = 1;
        requestedPage = page;
        rows = 10;
        if (page == 1) {
            mEasyRecycleAdapter.getItems().clear();
        }
        // Added before any products, so this item always heads the list.
        mEasyRecycleAdapter.addItem(teQuanTiYanBiao);

        mEasyRecycleAdapter.notifyDataSetChanged();
        // requestedPage was set to 1 above, so the resulting product response commits page 1.
        mProductFinancePresenter.getProductList(page, rows);
    }

    @Override
    public void onGetProductFinance(List<FinanceProduct> fps) {
        // Products are only appended here, and clearing happens only in onGetTeQuanTiYanBiao. An
        // empty list adds nothing but still advances page.
        page = requestedPage;
        for (FinanceProduct fp : fps) {
            mEasyRecycleAdapter.addItem(fp);
        }
        mEasyRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void showProgress() {
        // The base indicator shows only when the swipe spinner is not already running.
        if (swipeContainer != null && !swipeContainer.isRefreshing()) {
            showRefresh();
        }
    }

    @Override
    public void hideProgress() {
        // The swipe spinner is stopped if it is running; otherwise the base indicator is
        // dismissed.
        if (swipeContainer != null && swipeContainer.isRefreshing()) {
            swipeContainer.setRefreshing(false);
        } else {
            dismissRefresh();
        }

    }


    /**
     * Only hands the result to the base class, with no handling of its own.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
