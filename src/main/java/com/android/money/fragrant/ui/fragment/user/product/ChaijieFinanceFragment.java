/*
 * Shows a paged list of invest records for the account held in AccountManager, fetched through a
 * presenter, with a pull down to reload and a swipe up to load more. initViews wires the list and
 * the swipe listener, and onActivityCreated creates the presenter and then asks for the current
 * page. The presenter answers through the WealBillView callbacks. The progress callbacks drive the
 * swipe spinner, and onGetUserChaiJieInvestList fills the adapter, clearing it first when the
 * inherited page counter is 1.
 */
package com.android.money.fragrant.ui.fragment.user.product;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.ui.fragment.BaseFragment;
import com.android.money.fragrant.xbl.holder.WealListHolder;
import com.android.money.fragrant.xbl.model.WealListModel;
import com.android.money.fragrant.xbl.model.WealMoneyModel;
import com.android.money.fragrant.xbl.presenter.WealBillPresenter;
import com.android.money.fragrant.xbl.view.WealBillView;
import com.android.money.fragrant.xbl.wrapper.WealBillPresenterWrapper;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import uk.co.ribot.easyadapter.EasyRecyclerAdapter;

public class ChaijieFinanceFragment extends BaseFragment implements SwipyRefreshLayout.OnRefreshListener, WealBillView {

    @Bind(R.id.rvProduct)
    RecyclerView rvProduct;
    @Bind(R.id.swipe_container)
    SwipyRefreshLayout swipeContainer;
    /**
     * Holds the rows shown, and WealListHolder draws each WealModel.
     */
    private EasyRecyclerAdapter<WealListModel.WealModel> mEasyRecycleAdapter;
    private WealBillPresenter mWealBillPresenter;
    private String userId;

    @Override
    protected int getRootView() {
        return R.layout.fragment_my_product;
    }

    @Override
    protected void initViews() {
        initLinearLayoutRecyclerView(rvProduct, 10);
        mEasyRecycleAdapter = new EasyRecyclerAdapter<>(mContext, WealListHolder.class);
        rvProduct.setAdapter(mEasyRecycleAdapter);
        swipeContainer.setOnRefreshListener(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter must exist before getdata runs, because every request goes through it.
        mWealBillPresenter = getPresenter(new WealBillPresenterWrapper(this));
        getdata();
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // A swipe up from the bottom pages forward, and a pull down from the top reloads from page
        // 1. Any other direction does nothing.
        if (direction.equals(SwipyRefreshLayoutDirection.BOTTOM)) {

            loadMore();

        } else if (direction.equals(SwipyRefreshLayoutDirection.TOP)) {

            refresh();
        }
    }

    public void getdata() {
        // Asks for whatever page currently holds, without resetting it.
        mWealBillPresenter.getUserChaiJieInvestList(AccountManager.userId, AccountManager.userPwd, page);
    }

    @Override
    public void refresh() {
        super.refresh();
        page = 1;
        mWealBillPresenter.getUserChaiJieInvestList(AccountManager.userId, AccountManager.userPwd, page);
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Advances before the request, so the reply sees page above 1 and is appended instead of
        // replacing the list.
        page += 1;
        mWealBillPresenter.getUserChaiJieInvestList(AccountManager.userId, AccountManager.userPwd, page);
    }

    @Override
    public void showProgress() {
        // The null check covers calls after unbind has cleared the view. The spinner is started
        // only if a swipe has not already started one.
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
    public void onGetMyMoney(WealMoneyModel wealMoneyModel) {

    }

    @Override
    public void onGetUserChaiJieInvestList(WealListModel wealListModel) {
        YTQLog("===拆借数据==" + wealListModel.toString());
        // A reply for page 1 replaces the list, and any later page appends to it.
        if (page == 1) {
            mEasyRecycleAdapter.getItems().clear();
        }
        for (WealListModel.WealModel wealModel : wealListModel.obj) {

            mEasyRecycleAdapter.addItem(wealModel);
        }
        mEasyRecycleAdapter.notifyDataSetChanged();
    }



}
