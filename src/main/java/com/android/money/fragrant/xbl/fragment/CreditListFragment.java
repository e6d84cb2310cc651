/*
 * Shows the guarantee list as pages in a recycler view with swipe refresh at both ends. Pulling
 * from the top reloads page 1 and pulling from the bottom requests the next page. Every request
 * goes through the presenter created in initViews and carries the user's id and password from
 * AccountManager. onGetCreditList replaces the list when page is 1 and appends otherwise. getData
 * is also called by the parent fragment, so it tolerates being called before the views are set up.
 */
package com.android.money.fragrant.xbl.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.ui.fragment.BaseFragment;
import com.android.money.fragrant.xbl.holder.CreditListHolder;
import com.android.money.fragrant.xbl.model.CreditListModel;
import com.android.money.fragrant.xbl.presenter.CreditListPresenter;
import com.android.money.fragrant.xbl.view.CreditListView;
import com.android.money.fragrant.xbl.wrapper.CreditListPresenterWrapper;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import uk.co.ribot.easyadapter.EasyRecyclerAdapter;

/**
 * 信用-担保列表(我来担保)
 */
public class CreditListFragment extends BaseFragment implements SwipyRefreshLayout.OnRefreshListener, CreditListView {
    @Bind(R.id.rvCredit)
    RecyclerView rvCredit;

    @Bind(R.id.swipe_container)
    SwipyRefreshLayout swipeContainer;

    private CreditListPresenter mCreditListPresenter;
    private EasyRecyclerAdapter<CreditListModel.CreditModel> mEasyRecycleAdapter;
    /**
     * 1-based number of the most recently requested page. loadMore, refresh and getData write it,
     * and onGetCreditList reads it to choose between clearing and appending.
     */
    int page = 1;

    @Override
    protected int getRootView() {
        return R.layout.xbl_fragment_credit_list;
    }

    @Override
    protected void initViews() {
        initLinearLayoutRecyclerView(rvCredit, 1);
        mCreditListPresenter = getPresenter(new CreditListPresenterWrapper(this));

        // Each CreditModel row is rendered by CreditListHolder.
        mEasyRecycleAdapter = new EasyRecyclerAdapter<>(mContext, CreditListHolder.class);
        rvCredit.setAdapter(mEasyRecycleAdapter);
        swipeContainer.setOnRefreshListener(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // First load happens once the host activity exists, which is after initViews has created
        // the presenter.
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
    public void onStart() {
        super.onStart();
        YTQLog("==CreditListFragment==onstart==");
    }


    @Override
    public void onResume() {
        super.onResume();
        YTQLog("==onresume===");
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // The page advances before the request is sent. Starting at 1, the first bottom pull asks
        // for page 2 and the next for page 3, even if an earlier request returned nothing.
        page++;
        mCreditListPresenter.getCreditList(AccountManager.getUserId(mContext), AccountManager.getUserPwd(mContext), page);
    }

    @Override
    public void refresh() {
        super.refresh();
        // Resetting to 1 makes onGetCreditList discard the old items before adding the new ones.
        page = 1;
        mCreditListPresenter.getCreditList(AccountManager.getUserId(mContext), AccountManager.getUserPwd(mContext), page);
    }

    @Override
    public void onGetCreditList(CreditListModel creditListModel) {
        YTQLog("===数据==" + creditListModel);
        // The list is cleared on page 1 even when the response is null or empty, so an empty
        // refresh leaves an empty list. On later pages an empty response leaves the existing items
        // untouched.
        if (page == 1) {
            mEasyRecycleAdapter.getItems().clear();
        }
        if (creditListModel != null && creditListModel.obj != null && creditListModel.obj.size() > 0) {
            mEasyRecycleAdapter.addItems(creditListModel.obj);
        }
        // Runs on every response so that a clear with nothing added is still shown.
        mEasyRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void getData() {
        // The presenter is null until initViews has run, so early calls from the parent are
        // skipped. A call that gets through always restarts from page 1.
        if (mCreditListPresenter != null) {
            page = 1;
            mCreditListPresenter.getCreditList(AccountManager.getUserId(mContext), AccountManager.getUserPwd(mContext), page);
        }
    }

    @Override
    public void showProgress() {
        // A pull gesture already shows the swipe spinner, so the base progress indicator is shown
        // only for requests not started by a swipe.
        if (swipeContainer != null && !swipeContainer.isRefreshing()) {
            showRefresh();
        }
    }

    @Override
    public void hideProgress() {
        // Stops the swipe spinner if a pull started it; otherwise dismissRefresh closes the
        // indicator that showRefresh opened.
        if (swipeContainer != null && swipeContainer.isRefreshing()) {
            swipeContainer.setRefreshing(false);
        } else {
            dismissRefresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        YTQLog("===来了没有====");
        // Only successful results are handled, and only request code 44 reloads the list from page
        // 1.
        if (mContext.RESULT_OK == resultCode) {
            switch (requestCode) {
                //更新自己的列表
                case 44:
                    getData();
                    break;
                default:
                    break;
            }
        }

    }
}
