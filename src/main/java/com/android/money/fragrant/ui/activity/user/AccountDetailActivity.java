/*
 * Displays a breakdown of the signed-in user's account money. The presenter is created before the
 * layout is set. afterSetContentView sets the title and calls getData, which asks the presenter
 * for the detail using the stored user id and password. The presenter then drives the loading
 * indicator through showProgress/hideProgress and delivers the result to onGetAccountMoneyDetail,
 * which fills nine text views.
 */
package com.android.money.fragrant.ui.activity.user;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.data.model.user.AccountMoneyDetail;
import com.android.money.fragrant.presenter.impl.user.AccountDetailPresenterWrapper;
import com.android.money.fragrant.presenter.user.AccountDetailPresenter;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.view.user.AccountDetailView;
import com.android.money.fragrant.util.NumUtil;

public class AccountDetailActivity extends BaseActivity implements AccountDetailView {
    @Bind(R.id.tvAccountMoney)
    TextView mTvAccountMoney;
    @Bind(R.id.tvBalance)
    TextView mTvBalance;
    @Bind(R.id.tvFinancialMoney)
    TextView mTvFinancialMoney;
    @Bind(R.id.tvWaitPrincipal)
    TextView mTvWaitPrincipal;
    @Bind(R.id.tvWaitInterest)
    TextView mTvWaitInterest;
    @Bind(R.id.tvRewardMoney)
    TextView mTvRewardMoney;
    @Bind(R.id.tvSpecialMoney)
    TextView mTvSpecialMoney;
    @Bind(R.id.tvGetSpecial)
    TextView mTvGetSpecial;
    @Bind(R.id.tvWaitSpecial)
    TextView mTvWaitSpecial;
    @Bind(R.id.progressBar)
    RelativeLayout mProgressBar;
    private AccountDetailPresenter mAccountDetailPresenter;

    @Override
    protected void beforeSetContentView() {
        // Created here, before the layout exists, so getData can use it as soon as
        // afterSetContentView runs.
        mAccountDetailPresenter = getPresenter(new AccountDetailPresenterWrapper(this));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_account_detail;
    }

    @Override
    protected void afterSetContentView() {
        showBackButton();
        setTitleText("账户详情");
        getData();
    }

    @Override
    public void getData() {
        // Credentials are read from the static AccountManager fields at call time. Calling getData
        // again reloads with whatever values those fields hold then.
        mAccountDetailPresenter.getAccountMoneyDetail(AccountManager.userId, AccountManager.userPwd);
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
    public void onGetAccountMoneyDetail(AccountMoneyDetail accountMoneyDetail) {

        // Each of the nine amounts goes through NumUtil.getThousandMarkNumber, so all figures
        // share one format. The method dereferences accountMoneyDetail directly, so it must not be
        // null.
        mTvAccountMoney.setText(NumUtil.getThousandMarkNumber(accountMoneyDetail.accountMoney));
        mTvBalance.setText(NumUtil.getThousandMarkNumber(accountMoneyDetail.balance));
        mTvFinancialMoney.setText(NumUtil.getThousandMarkNumber(accountMoneyDetail.financialMoney));
        mTvWaitPrincipal.setText(NumUtil.getThousandMarkNumber(accountMoneyDetail.waitPrincipal));
        mTvWaitInterest.setText(NumUtil.getThousandMarkNumber(accountMoneyDetail.waitInterest));
        mTvRewardMoney.setText(NumUtil.getThousandMarkNumber(accountMoneyDetail.rewardMoney));
        mTvSpecialMoney.setText(NumUtil.getThousandMarkNumber(accountMoneyDetail.specialMoney));
        mTvGetSpecial.setText(NumUtil.getThousandMarkNumber(accountMoneyDetail.getSpecial));
        mTvWaitSpecial.setText(NumUtil.getThousandMarkNumber(accountMoneyDetail.waitSpecial));


    }
}
