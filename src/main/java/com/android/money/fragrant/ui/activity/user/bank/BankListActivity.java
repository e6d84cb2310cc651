/*
 * Lists the banks the user can choose from in a vertical recycler view. beforeSetContentView
 * creates the presenter. afterSetContentView sets up the back button, title, layout manager and
 * adapter, then requests the list. The presenter delivers the list to onGetBankList, which logs it
 * and hands it to the adapter, whose rows are built by BankListHolder.
 */
package com.android.money.fragrant.ui.activity.user.bank;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.common.GsonFactory;
import com.android.money.fragrant.data.model.user.BankList;
import com.android.money.fragrant.presenter.impl.user.bank.BankListPresenterWrapper;
import com.android.money.fragrant.presenter.user.bank.BankListPresenter;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.adapter.recycler.user.BankListHolder;
import com.android.money.fragrant.ui.view.user.bank.BankListView;

import java.util.List;

import timber.log.Timber;

import uk.co.ribot.easyadapter.EasyRecyclerAdapter;

public class BankListActivity extends BaseActivity implements BankListView {

    @Bind(R.id.rvBankList)
    RecyclerView mRvBankList;
    @Bind(R.id.progressBar)
    RelativeLayout mProgressBar;

    private BankListPresenter mBankListPresenter;
    private EasyRecyclerAdapter<BankList> mEasyRecycleAdapter;

    @Override
    protected void beforeSetContentView() {
        mBankListPresenter = getPresenter(new BankListPresenterWrapper(this));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_bank_list;
    }

    @Override
    protected void afterSetContentView() {
        initViews();
        getData();
    }

    private void initViews() {
        showBackButton();
        setTitleText("选择银行卡");

        initLinearLayoutRecyclerView(mRvBankList, LinearLayoutManager.VERTICAL);

        // The adapter must exist before getData runs, since onGetBankList adds items to it.
        mEasyRecycleAdapter = new EasyRecyclerAdapter<BankList>(mContext, BankListHolder.class);
        mRvBankList.setAdapter(mEasyRecycleAdapter);
    }

    @Override
    public void getData() {
        mBankListPresenter.getBankList(AccountManager.userId, AccountManager.userPwd);
    }

    @Override
    public void onGetBankList(List<BankList> bankList) {
        Timber.d("===============");
        YTQlog(bankList.size() + "===" + GsonFactory.createGson().toJson(bankList));
        // addItems appends, so a repeated getData adds the fetched banks after the rows already
        // shown rather than replacing them.
        mEasyRecycleAdapter.addItems(bankList);
        mEasyRecycleAdapter.notifyDataSetChanged();
    }

    /**
     * showProgress and hideProgress map the presenter's loading state onto the base activity's
     * refresh indicator.
     */
    @Override
    public void showProgress() {
        showRefresh();

    }

    @Override
    public void hideProgress() {
        dismissRefresh();
    }
}
