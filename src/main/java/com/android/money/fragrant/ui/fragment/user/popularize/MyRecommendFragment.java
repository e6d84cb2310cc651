/*
 * Lists the user's recommendation summary followed by paged recommendation detail rows in one
 * recycler list. Setting up the views also creates the presenter and starts a load. getRecommend
 * answers in onGetRecommend, which clears the list, adds the summary as the first item and then
 * requests detail page 1, whose entries onGetTuiGuangDetail appends. A pull at the bottom asks for
 * the next detail page, and a pull at the top reloads from the summary. page is shared by these
 * paths, and a top refresh sets it back to 1 when its summary arrives.
 */
package com.android.money.fragrant.ui.fragment.user.popularize;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.model.user.IMyRecommend;
import com.android.money.fragrant.data.model.user.MyRecommend;
import com.android.money.fragrant.data.model.user.TuiGuangDetail;
import com.android.money.fragrant.presenter.impl.user.popularize.MyRecommendPresenterWrapper;
import com.android.money.fragrant.presenter.user.popularize.MyRecommendPresenter;
import com.android.money.fragrant.ui.adapter.recycler.user.MyRecommendHolder;
import com.android.money.fragrant.ui.fragment.BaseFragment;
import com.android.money.fragrant.ui.view.user.popularize.MyRecommendView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import uk.co.ribot.easyadapter.EasyRecyclerAdapter;

public class MyRecommendFragment extends BaseFragment implements SwipyRefreshLayout.OnRefreshListener,MyRecommendView{

    private MyRecommendPresenter mMyRecommendPresenter;
    /**
     * Holds both the summary and the detail entries through the common IMyRecommend type, with the
     * summary first.
     */
    private EasyRecyclerAdapter<IMyRecommend> mEasyRecycleAdapter;

    @Bind(R.id.rvMyRecommend)
    RecyclerView rvMyRecommend;
    @Bind(R.id.swipe_container)
    SwipyRefreshLayout swipeContainer;
    @Bind(R.id.progressBar)
    RelativeLayout mProgressBar;

    /**
     * Last detail page requested; rows is the page size sent with each request.
     */
    int page = 1;
    int rows = 10;

    @Override
    protected int getRootView() {
        return R.layout.fragment_my_recommend;
    }

    @Override
    protected void initViews() {
        initLinearLayoutRecyclerView(rvMyRecommend, 1);

        mEasyRecycleAdapter = new EasyRecyclerAdapter<>(mContext, MyRecommendHolder.class);
        rvMyRecommend.setAdapter(mEasyRecycleAdapter);
        swipeContainer.setOnRefreshListener(this);

        // The presenter must exist before getData runs, since getData calls through it right
        // after.
        mMyRecommendPresenter = getPresenter(new MyRecommendPresenterWrapper(this));
        getData();
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Pulls in any direction other than BOTTOM and TOP do nothing.
        if (direction.equals(SwipyRefreshLayoutDirection.BOTTOM)) {
            loadMore();
        } else if (direction.equals(SwipyRefreshLayoutDirection.TOP)) {
            refresh();
        }
    }

    @Override
    public void getData() {
        mMyRecommendPresenter.getRecommend(AccountManager.userId, AccountManager.userPwd);
    }

    @Override
    public void refresh() {
        mMyRecommendPresenter.getRecommend(AccountManager.userId, AccountManager.userPwd);
    }

    @Override
    public void loadMore() {
        // Example: after the first load page is 1, so two bottom pulls request pages 2 and 3, each
        // of 10 rows. Their entries are appended after what is already shown.
        page++;
        rows = 10;
        mMyRecommendPresenter.getTuiGuangDetail(AccountManager.userId, AccountManager.userPwd, page, rows);
    }

    @Override
    public void showProgress() {
        // Opens the base indicator only when the swipe gesture is not already showing its own
        // spinner, so two indicators never show at once.
        if (swipeContainer != null && !swipeContainer.isRefreshing())
            showRefresh();
    }

    @Override
    public void hideProgress() {
        // Stops whichever indicator showProgress left running.
        if (swipeContainer != null && swipeContainer.isRefreshing())
            swipeContainer.setRefreshing(false);
        else
            dismissRefresh();
    }

    @Override
    public void onGetRecommend(MyRecommend recommend) {

        // Because page is set to 1 just before the check, every summary clears the list. Old rows
        // are dropped, then the summary and page 1 are added again.
        page = 1;
        rows = 10;

        if (page == 1) {
            mEasyRecycleAdapter.getItems().clear();
        }
        mEasyRecycleAdapter.addItem(recommend);
        mEasyRecycleAdapter.notifyDataSetChanged();
        // Detail page 1 is requested only after the summary is in the list, so the detail rows
        // land below it.
        mMyRecommendPresenter.getTuiGuangDetail(AccountManager.userId, AccountManager.userPwd, page, rows);
    }

    @Override
    public void onGetTuiGuangDetail(TuiGuangDetail tuiGuangDetail) {
        // Appends to the current items without clearing them. A null result list would make this
        // loop throw.
        for (TuiGuangDetail.ResultEntity resultEntity : tuiGuangDetail.result){
            mEasyRecycleAdapter.addItem(resultEntity);
        }
        mEasyRecycleAdapter.notifyDataSetChanged();
    }
}
