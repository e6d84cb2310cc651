/*
 * Shows one kind of the user's money history in a paged list, chosen by the int argument "type":
 * all trades, income, expenses, top-ups or withdrawals. getData, refresh and loadMore set page and
 * rows and then call getDataByType, which picks the presenter request for that type. Replies come
 * back through refreshAccountInfo, refreshRechargeRecord or refreshWithdrawRecord, and each one
 * clears the list first when page is 1. The last two map their records into
 * TradeDetail.ResultEntity items so that one adapter can show every type.
 */
package com.android.money.fragrant.ui.fragment.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.common.ClientValue;
import com.android.money.fragrant.data.model.user.RechargeRecord;
import com.android.money.fragrant.data.model.user.TradeDetail;
import com.android.money.fragrant.data.model.user.WithdrawRecord;
import com.android.money.fragrant.presenter.impl.user.TradeDetailPresenterWrapper;
import com.android.money.fragrant.presenter.user.TradeDetailPresenter;
import com.android.money.fragrant.ui.adapter.recycler.user.TradeDetailHolder;
import com.android.money.fragrant.ui.fragment.BaseFragment;
import com.android.money.fragrant.ui.view.user.TradeDetailView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import uk.co.ribot.easyadapter.EasyRecyclerAdapter;

/**
 * @描述: 交易详情界面
 */
public class TradeDetailFragment extends BaseFragment implements SwipyRefreshLayout.OnRefreshListener
        , TradeDetailView {
    /**
     * These are the values of the "type" argument matched in getDataByType; INCOME and EXPEND are
     * also passed to the presenter as the trade filter.
     */
    public static final int ALL = 0;//所有交易详情
    public static final int INCOME = 1;//收益
    public static final int EXPEND = 2;//支出
    public static final int TOP_UP = 3;//充值
    public static final int WITHDRAW = 4;//提现
    @Bind(R.id.rvTradeDetail)
    RecyclerView rvTradeDetail;
    @Bind(R.id.swipe_container)
    SwipyRefreshLayout mSwipeContainer;
    @Bind(R.id.progressBar)
    RelativeLayout mProgressBar;
    /**
     * Read once from the arguments; any value outside 0 to 4 makes getDataByType send no request.
     */
    private int type;
    /**
     * The current page, counted from 1.
     */
    private int page = 0;
    private EasyRecyclerAdapter<TradeDetail.ResultEntity> mEasyRecycleAdapter;
    private TradeDetailPresenter mTradeDetailPresenter;

    @Override
    protected int getRootView() {
        return R.layout.fragment_trade_detail;
    }

    @Override
    protected void initViews() {
        initLinearLayoutRecyclerView(rvTradeDetail, 8);
        mEasyRecycleAdapter = new EasyRecyclerAdapter<>(mContext, TradeDetailHolder.class);
        rvTradeDetail.setAdapter(mEasyRecycleAdapter);
        mSwipeContainer.setOnRefreshListener(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getInt returns 0, which means ALL, when the key is absent.
        type = getArguments().getInt("type");
        mTradeDetailPresenter = getPresenter(new TradeDetailPresenterWrapper(this));
        getData();
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // A pull at the bottom fetches the next page and a pull at the top reloads; any other
        // direction sends neither request.
        if (direction.equals(SwipyRefreshLayoutDirection.BOTTOM)) {
            loadMore();
        } else if (direction.equals(SwipyRefreshLayoutDirection.TOP)) {
            refresh();
        }
    }

    @Override
    public void refreshAccountInfo(TradeDetail accountModel) {
        // Example: getData followed by two loadMore calls requests pages 1, 2 and 3; only the page
        // 1 reply clears the list, and the others append.
        if (page == 1) mEasyRecycleAdapter.getItems().clear();
        mEasyRecycleAdapter.addItems(accountModel.result);
        mEasyRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshRechargeRecord(RechargeRecord rechargeRecord) {
        if (page == 1) mEasyRecycleAdapter.getItems().clear();
        for (RechargeRecord.ResultEntity resultEntity : rechargeRecord.result) {
            TradeDetail.ResultEntity trade = new TradeDetail.ResultEntity();
            trade.amount = resultEntity.amount;
            trade.time = resultEntity.time;
            // The label is the text ClientValue gives for the record's client followed by the word
            // for top-up; the summary reads success only when isCompleted is 1.
            trade.operationName =ClientValue.getText(resultEntity.client) +"充值";
            trade.summary = resultEntity.isCompleted == 1 ? "成功" : "失败";
            trade.operationType = WITHDRAW;
            mEasyRecycleAdapter.addItem(trade);
        }
        mEasyRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshWithdrawRecord(WithdrawRecord withdrawRecord) {
        if (page == 1) mEasyRecycleAdapter.getItems().clear();
        for (WithdrawRecord.ResultEntity resultEntity : withdrawRecord.result) {
            TradeDetail.ResultEntity trade = new TradeDetail.ResultEntity();
            trade.amount = resultEntity.amount;
            // Withdrawals use the record's status name as the label and its disagreeReason as the
            // summary.
            trade.operationName = resultEntity.statusName;
            trade.time = resultEntity.time;
            trade.summary = resultEntity.disagreeReason;
            trade.operationType = EXPEND;
            mEasyRecycleAdapter.addItem(trade);
        }
        mEasyRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void showProgress() {
        // The spinner is shown only while both views are bound and no swipe refresh is already
        // running.
        if (null != mSwipeContainer && null != mProgressBar && !mSwipeContainer.isRefreshing())
            showRefresh();
    }

    @Override
    public void hideProgress() {
        if (null != mSwipeContainer && null != mProgressBar) {
            // An active swipe refresh is stopped in place of dismissRefresh; otherwise
            // dismissRefresh hides the progress that showProgress started.
            if (mSwipeContainer.isRefreshing())
                mSwipeContainer.setRefreshing(false);
            else
                dismissRefresh();
        }
    }

    @Override
    public void getData() {
        // A first load always asks for page 1 with 10 rows, so its reply replaces anything already
        // in the list.
        page = 1;
        rows = 10;
        getDataByType();
    }

    @Override
    public void refresh() {
        page = 1;
        // Reloading starts again from page 1 with 10 rows, and a later loadMore then resumes at
        // page 2 of 10.
        rows = 10;
        getDataByType();
    }

    @Override
    public void loadMore() {
        // No upper bound is kept; each call asks for the page of 10 after the last one requested.
        page += 1;
        rows = 10;
        getDataByType();
    }

    public void getDataByType() {

        switch (type) {
            case ALL:
                // ALL uses the presenter overload that takes no trade filter.
                mTradeDetailPresenter.postTransapsaa(AccountManager.userId, AccountManager.userPwd, page, rows);
                break;
            case INCOME:
                mTradeDetailPresenter.postTransapsaa(AccountManager.userId, AccountManager.userPwd, page, rows, INCOME);
                break;
            case EXPEND:
                mTradeDetailPresenter.postTransapsaa(AccountManager.userId, AccountManager.userPwd, page, rows, EXPEND);
                break;
            case TOP_UP:
                mTradeDetailPresenter.getRechargeRecord(AccountManager.userId, AccountManager.userPwd, page, rows);
                break;
            case WITHDRAW:
                mTradeDetailPresenter.getWithdrawRecord(AccountManager.userId, AccountManager.userPwd, page, rows);
                break;
        }
    }
}
