/*
 * Shows the user's finance product records in pages, fetched through a presenter with the
 * AccountManager credentials, reloading on a pull down and loading more on a swipe up. The
 * fragment keeps its own page and rows. A reply for page 1 replaces the list, and a reply for any
 * other page is appended. refresh asks for all shown rows in one page 1 request, and loadMore
 * steps page past however many rows that request covered, so these two methods must stay in step.
 */
package com.android.money.fragrant.ui.fragment.user.product;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.model.user.FinanceProduct;
import com.android.money.fragrant.presenter.impl.user.product.MyProductFinancePresenterWrapper;
import com.android.money.fragrant.presenter.user.product.MyProductFinancePresenter;
import com.android.money.fragrant.ui.adapter.recycler.user.FinanceProductHolder;
import com.android.money.fragrant.ui.fragment.BaseFragment;
import com.android.money.fragrant.ui.view.user.product.MyProductFinanceView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import uk.co.ribot.easyadapter.EasyRecyclerAdapter;

public class MyProductFinanceFragment extends BaseFragment implements SwipyRefreshLayout.OnRefreshListener, MyProductFinanceView {

    @Bind(R.id.rvProduct)
    RecyclerView rvProduct;
    @Bind(R.id.progressBar)
    RelativeLayout mProgressBar;
    @Bind(R.id.swipe_container)
    SwipyRefreshLayout swipeContainer;
    private EasyRecyclerAdapter<FinanceProduct> mEasyRecycleAdapter;
    private MyProductFinancePresenter mMyProductFinancePresenter;
    /**
     * The fragment's own paging state starts at page 1 with 10 rows. Every assignment here keeps
     * rows a multiple of 10, and loadMore relies on that.
     */
    private int page=1,rows=10;
    @Override
    protected int getRootView() {
        return R.layout.fragment_my_product;
    }

    @Override
    protected void initViews() {
        initLinearLayoutRecyclerView(rvProduct, 16);
        mEasyRecycleAdapter = new EasyRecyclerAdapter<>(mContext, FinanceProductHolder.class);
        rvProduct.setAdapter(mEasyRecycleAdapter);
        swipeContainer.setOnRefreshListener(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mMyProductFinancePresenter = getPresenter(new MyProductFinancePresenterWrapper(this));
        // Runs after the presenter is created, because every request goes through it.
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
        page = 1;
        rows = 10;
        mMyProductFinancePresenter.getBidInvestList(AccountManager.userId, AccountManager.userPwd, page,rows);
    }

    @Override
    public void refresh() {
        page = 1;
        // Requests as many rows as are shown, rounded up to whole pages of 10 and at least 10,
        // all on page 1. For example, 20 items shown means page 1 with 20 rows.
        rows = Math.max(10, (mEasyRecycleAdapter.getItemCount() + 9) / 10 * 10);
        // For example, 25 items shown ask for 30 rows, and an empty list asks for 10.
        mMyProductFinancePresenter.getBidInvestList(AccountManager.userId, AccountManager.userPwd, page,rows);
    }

    @Override
    public void loadMore() {
        // Moves past the rows last requested to the next page of 10 rows. The response is appended
        // because page is no longer 1.
        page += rows / 10;
        // rows is reset only after page has used the old value. After a refresh for 20 rows, page
        // goes from 1 to 3, and this asks for items 21 to 30.
        rows = 10;
        mMyProductFinancePresenter.getBidInvestList(AccountManager.userId, AccountManager.userPwd, page,rows);

    }

    @Override
    public void onGetFinanceProduct(List<FinanceProduct> financeProducts) {
        YTQLog("===理财记录==" + financeProducts.toString());
        // Replies for page 1 replace the shown items, and later pages append.
        if (page == 1) {
            mEasyRecycleAdapter.getItems().clear();
        }
        mEasyRecycleAdapter.addItems(financeProducts);
        mEasyRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void showProgress() {
        // Skips the call once unbind has nulled the view, and does not restart a spinner that a
        // swipe already shows.
        if (null != swipeContainer && !swipeContainer.isRefreshing()) {

            showRefresh();
        }

    }

    @Override
    public void hideProgress() {
        // Stops the swipe spinner if one is running, and calls dismissRefresh only when none is.
        if (null != swipeContainer && swipeContainer.isRefreshing()) {

            swipeContainer.setRefreshing(false);

        } else {
            dismissRefresh();
        }
    }
}
