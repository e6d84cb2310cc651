/*
 * Lists the signed-in user's bank cards. The presenter is created before the layout, then the
 * RecyclerView gets an EasyRecyclerAdapter that renders each UserBankList with UserBankListHolder,
 * and the list is requested with AccountManager's stored credentials. Results arrive in
 * onGetUserBankList and are added to the adapter, and the presenter's progress calls map onto the
 * base class's refresh indicator.
 */
package com.android.money.fragrant.ui.activity.user.bank;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.model.user.UserBankList;
import com.android.money.fragrant.presenter.impl.user.bank.BankCardListPresenterWrapper;
import com.android.money.fragrant.presenter.user.bank.BankCardListPresenter;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.adapter.recycler.user.UserBankListHolder;
import com.android.money.fragrant.ui.view.user.bank.BankCardListView;

import java.util.List;

import uk.co.ribot.easyadapter.EasyRecyclerAdapter;

/**
 * 我的银行卡
 */

public class BankCardListActivity extends BaseActivity implements BankCardListView {
    @Bind(R.id.progressBar)
    RelativeLayout mProgressBar;
    @Bind(R.id.rvBankCardList)
    RecyclerView mRvBankCardList;

    private BankCardListPresenter mBankCardListPresenter;

    private EasyRecyclerAdapter<UserBankList> mEasyRecycleAdapter;

    @Override
    protected void beforeSetContentView() {
        mBankCardListPresenter = getPresenter(new BankCardListPresenterWrapper(this));

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_bank_card_list;
    }

    @Override
    protected void afterSetContentView() {
        // initViews has to run first, because the list callback writes into the adapter it
        // creates.
        initViews();
        getData();
    }


    @Override
    public void getData() {
        mBankCardListPresenter.getUserBankList(AccountManager.userId, AccountManager.userPwd, 0);
    }

    private void initViews() {
        showBackButton();
        setTitleText("银行卡列表");
        initLinearLayoutRecyclerView(mRvBankCardList, 8);
        mEasyRecycleAdapter = new EasyRecyclerAdapter<UserBankList>(mContext, UserBankListHolder.class);
        mRvBankCardList.setAdapter(mEasyRecycleAdapter);
    }

    @Override
    public void showProgress() {
        showRefresh();
    }


    @Override
    public void hideProgress() {
        dismissRefresh();
    }

    @Override
    public void onGetUserBankList(List<UserBankList> userBankLists) {
        // Items are appended, not replaced, so each further getData call adds its results after
        // those already shown.
        mEasyRecycleAdapter.addItems(userBankLists);
        mEasyRecycleAdapter.notifyDataSetChanged();
    }

}
