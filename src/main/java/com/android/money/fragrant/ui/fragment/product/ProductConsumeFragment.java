/*
 * Shows a paged list of inter-bank lending entries in a RecyclerView. A top swipe reloads page 1
 * and a bottom swipe asks for the next page. The presenter answers through
 * onViewinterBankLendingList, which commits the requested page and then either replaces or extends
 * the list. The first load runs once the activity is created, after initViews has made the
 * presenter and adapter. onGetConsumeProduct ignores what it receives.
 */
package com.android.money.fragrant.ui.fragment.product;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.data.model.product.ConsumeProduct;
import com.android.money.fragrant.data.model.product.interbanklending.InterBankLendingModel;
import com.android.money.fragrant.presenter.impl.product.ProductConsumePresenterWrapper;
import com.android.money.fragrant.presenter.product.ProductConsumePresenter;
import com.android.money.fragrant.ui.adapter.recycler.product.ConsumeProductHolder;
import com.android.money.fragrant.ui.fragment.BaseFragment;
import com.android.money.fragrant.ui.view.product.ProductConsumeView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import uk.co.ribot.easyadapter.EasyRecyclerAdapter;

public class ProductConsumeFragment extends BaseFragment implements  SwipyRefreshLayout.OnRefreshListener, ProductConsumeView {
    protected ProductConsumePresenter mProductConsumePresenter;
    @Bind(R.id.rvProduct)
    RecyclerView rvProduct;
    @Bind(R.id.swipe_container)
    SwipyRefreshLayout swipeContainer;
    @Bind(R.id.progressBar)
    RelativeLayout mProgressBar;
   /**
    * Holds every loaded entry, and the response handler clears it only when page 1 arrives.
    */
   private   EasyRecyclerAdapter<InterBankLendingModel.ResultEntity> mEasyRecycleAdapter;

    /**
     * page is 1-based and is the last page that loaded; requestedPage is the value passed to the presenter.
     */
    private int page = 1;
    private int requestedPage = 1;
    private int rows = 10;

    @Override
    protected int getRootView() {
        return R.layout.fragment_product_sub_consume;
    }

    @Override
    protected void initViews() {
        initLinearLayoutRecyclerView(rvProduct, LinearLayoutManager.VERTICAL);
        mProductConsumePresenter = getPresenter(new ProductConsumePresenterWrapper(this));
        mEasyRecycleAdapter = new EasyRecyclerAdapter<InterBankLendingModel.ResultEntity>(mContext, ConsumeProductHolder.class);
        rvProduct.setAdapter(mEasyRecycleAdapter);
        swipeContainer.setOnRefreshListener(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Waits until the activity exists, by which point initViews has set up the presenter.
        getData();
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Any direction other than BOTTOM or TOP does nothing.
        if (direction.equals(SwipyRefreshLayoutDirection.BOTTOM)) {
            loadMore();
        } else if (direction.equals(SwipyRefreshLayoutDirection.TOP)) {
            refresh();
        }
    }

    @Override
    public void getData() {
        // Skipped until initViews has created the presenter.
        if (mProductConsumePresenter != null) {
            page = 1;
            requestedPage = page;
            rows = 10;
            mProductConsumePresenter.getinterBankLendingList(page);
        }
    }

    @Override
    public void refresh() {
        page = 1;
        requestedPage = page;
        rows = mEasyRecycleAdapter.getItemCount() ;
        // Refresh always asks for page 1, so its response clears the list before refilling it.
        mProductConsumePresenter.getinterBankLendingList(page);
    }

    @Override
    public void loadMore() {
        // page advances only when the response arrives, so a failed request is asked for again.
        requestedPage = page + 1;
        rows = 10;
        mProductConsumePresenter.getinterBankLendingList(requestedPage);
    }

    @Override
    public void onGetConsumeProduct(List<ConsumeProduct> investLists) {

    }

    @Override
    public void onViewinterBankLendingList(InterBankLendingModel model) {
        // Example: with page 2 loaded, loadMore sets requestedPage to 3, and this response sets
        // page to 3 and appends. A refresh response has requestedPage 1, so it clears first.
        page = requestedPage;
        if (page == 1) {
           mEasyRecycleAdapter.getItems().clear();
        }
        // New entries from model.obj go after the existing ones.
        mEasyRecycleAdapter.addItems(model.obj);
        mEasyRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void showProgress() {
        // The base indicator shows only when the swipe spinner is not already running, so the two
        // never show at once.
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
}
