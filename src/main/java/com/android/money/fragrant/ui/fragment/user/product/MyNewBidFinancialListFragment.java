/*
 * Lists the user's new-bid financial records in pages, using a numeric user id read from
 * AccountManager when the views are built. initViews wires the list and the swipe listener.
 * onActivityCreated creates the presenter and loads page 1 with 10 rows, and the presenter replies
 * through getwoNewBidFinancialRecorde and the progress callbacks. Paging is worked out from how
 * many items the adapter already holds, so refresh reloads the whole visible list in one request
 * and loadMore asks for the page that follows it.
 */
package com.android.money.fragrant.ui.fragment.user.product;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.model.main.newbid.NewBidWeFinancialRecordDetails;
import com.android.money.fragrant.presenter.impl.user.product.MyNewBidFinancialListPresentWrapper;
import com.android.money.fragrant.presenter.user.product.MyNewBidFinancialPresenter;
import com.android.money.fragrant.ui.adapter.recycler.user.ConsumeProductHolder;
import com.android.money.fragrant.ui.fragment.BaseFragment;
import com.android.money.fragrant.ui.view.user.product.MyNewBidFinancialListView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import uk.co.ribot.easyadapter.EasyRecyclerAdapter;

public class MyNewBidFinancialListFragment extends BaseFragment implements SwipyRefreshLayout.OnRefreshListener, MyNewBidFinancialListView {

    @Bind(R.id.rvProduct)
    RecyclerView rvProduct;
    @Bind(R.id.progressBar)
    RelativeLayout mProgressBar;
    @Bind(R.id.swipe_container)
    SwipyRefreshLayout swipeContainer;
    private EasyRecyclerAdapter<NewBidWeFinancialRecordDetails> mEasyRecycleAdapter;
    private MyNewBidFinancialPresenter mMyNewBidFinancialPresenter;
    private String userId;

    @Override
    protected int getRootView() {
        return R.layout.fragment_my_product;
    }

    @Override
    protected void initViews() {
        initLinearLayoutRecyclerView(rvProduct, 16);
        mEasyRecycleAdapter = new EasyRecyclerAdapter<>(mContext, ConsumeProductHolder.class);
        rvProduct.setAdapter(mEasyRecycleAdapter);
        swipeContainer.setOnRefreshListener(this);
        // Read here, before onActivityCreated sends the first request. Every request parses it as
        // a long, so it must hold a decimal number or Long.parseLong throws NumberFormatException.
        userId = AccountManager.getUserId(mContext);
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // A bottom swipe pages forward and a top swipe reloads. Other directions do nothing.
        if (direction.equals(SwipyRefreshLayoutDirection.BOTTOM)) {

            loadMore();

        } else if (direction.equals(SwipyRefreshLayoutDirection.TOP)) {

            refresh();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mMyNewBidFinancialPresenter = getPresenter(new MyNewBidFinancialListPresentWrapper(this));
        getdata();
    }


    public void getdata() {
        page = 1;
        rows = 10;
        mMyNewBidFinancialPresenter.getwoNewBidFinancialRecorde(Long.parseLong(userId), page, rows);
    }

    @Override
    public void refresh() {
        super.refresh();
        page = 1;
        // Reloads everything shown in one request. For example, after three pages of 10, this asks
        // for page 1 with 30 rows. An empty list asks for 10 rows.
        rows = Math.max(mEasyRecycleAdapter.getItemCount(), 10);
        mMyNewBidFinancialPresenter.getwoNewBidFinancialRecorde(Long.parseLong(userId), page, rows);
    }

    @Override
    public void loadMore() {
        super.loadMore();
        rows = 10;
        // Gives the page after the last one the shown items reach, counting a partial page as
        // whole. For example, 25 items give (25 + 9) / 10 + 1 = 4, 30 items also give 4, and an
        // empty list gives page 1, whose reply replaces the list.
        page = (mEasyRecycleAdapter.getItemCount() + rows - 1) / rows + 1;
        mMyNewBidFinancialPresenter.getwoNewBidFinancialRecorde(Long.parseLong(userId), page, rows);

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
        if (null != swipeContainer && swipeContainer.isRefreshing()) {

            swipeContainer.setRefreshing(false);

        }
        dismissRefresh();
    }

    @Override
    public void getwoNewBidFinancialRecorde(List<NewBidWeFinancialRecordDetails> lists) {
        // A page 1 reply, whether from getdata, refresh or loadMore on an empty list, replaces
        // everything. Replies for other pages append.
        if (page == 1) {
            mEasyRecycleAdapter.getItems().clear();
            mEasyRecycleAdapter.notifyDataSetChanged();
        }
        YTQLog("==长度==" + (null != lists ? lists.size() : 0));
        // A null or empty reply adds nothing, so on page 1 it leaves the list empty.
        if (null != lists && lists.size() > 0) {
            mEasyRecycleAdapter.addItems(lists);
            mEasyRecycleAdapter.notifyDataSetChanged();
        }

    }
}
