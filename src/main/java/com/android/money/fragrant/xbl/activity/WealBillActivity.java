/*
 * Shows the user's wealth bill: six amount figures from one presenter request, above three product
 * tabs. After the layout is set, the screen creates the presenter, sizes the tab text and requests
 * the amounts. It then builds a pager of three fragments linked to the tab strip. The amounts
 * arrive later in onGetMyMoney, which formats each value with NumUtil before showing it.
 */
package com.android.money.fragrant.xbl.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.adapter.viewpager.MyViewPagerAdapter;
import com.android.money.fragrant.ui.fragment.user.product.ChaijieFinanceFragment;
import com.android.money.fragrant.ui.fragment.user.product.MyNewBidFinancialListFragment;
import com.android.money.fragrant.ui.fragment.user.product.MyProductFinanceFragment;
import com.android.money.fragrant.util.NumUtil;
import com.android.money.fragrant.xbl.model.WealListModel;
import com.android.money.fragrant.xbl.model.WealMoneyModel;
import com.android.money.fragrant.xbl.presenter.WealBillPresenter;
import com.android.money.fragrant.xbl.view.WealBillView;
import com.android.money.fragrant.xbl.wrapper.WealBillPresenterWrapper;
import com.astuetz.PagerSlidingTabStrip;

/**
 * 财富账单
 */
public class WealBillActivity extends BaseActivity implements WealBillView {

    private WealBillPresenter mWealBillPresenter;
    @Bind(R.id.txt_total_investment)
    TextView totalInvestment;
    @Bind(R.id.txt_total_interest)
    TextView totalInterest;
    @Bind(R.id.get_money)
    TextView txtGetMoney;
    @Bind(R.id.wait_money)
    TextView txtWaitMoney;
    @Bind(R.id.get_apr)
    TextView txtGetapr;
    @Bind(R.id.wait_apr)
    TextView txtWaitapr;

    @Bind(R.id.vpProduct)
    ViewPager mVpProduct;

    @Bind(R.id.tabProduct)
    PagerSlidingTabStrip mTab;

    MyViewPagerAdapter mPagerAdapter;

    @Override
    protected void beforeSetContentView() {
    }

    @Override
    protected int getContentView() {
        return R.layout.xbl_activity_wealth_bill;
    }

    @Override
    protected void afterSetContentView() {
        setTitleText("我的财富账单");
        showBackButton();

        // The presenter is assigned before getData runs, because getData calls mWealBillPresenter
        // directly.
        mWealBillPresenter = getPresenter(new WealBillPresenterWrapper(this));
        // getDimensionPixelSize turns the sp_14 dimension into whole pixels, so the tab text
        // follows the device's density and font scale.
        mTab.setTextSize(getResources().getDimensionPixelSize(R.dimen.sp_14));
        getData();
        // Building the pager does not depend on the amounts, so the tabs appear while the amount
        // request is still pending.
        initViewPager();
    }

    @Override
    public void getData() {
        super.getData();
        mWealBillPresenter.getMyMoney(AccountManager.userId, AccountManager.userPwd);
    }

    void initViewPager(){
        mPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager(), mContext);
        // Fragments and titles are added in the same order, three of each; tab i shows the title
        // at index i for fragment i, so a new tab needs both lists kept in step.
        mPagerAdapter.addFragment(Fragment.instantiate(mContext, MyProductFinanceFragment.class.getName()));
        mPagerAdapter.addFragment(Fragment.instantiate(mContext, ChaijieFinanceFragment.class.getName()));
        mPagerAdapter.addFragment(Fragment.instantiate(mContext, MyNewBidFinancialListFragment.class.getName()));
        mPagerAdapter.addTitle("金融理财");
        mPagerAdapter.addTitle("拆借项目");
        mPagerAdapter.addTitle("新手标");
        mVpProduct.setAdapter(mPagerAdapter);
        mTab.setViewPager(mVpProduct);
    }

    @Override
    public void onGetMyMoney(WealMoneyModel wealMoneyModel) {
        // The two totals replace their text, while the four fields below append the formatted
        // amount after whatever text they already hold.
        totalInvestment.setText(NumUtil.getShortMoney(wealMoneyModel.obj.investAmount));
        totalInterest.setText(NumUtil.getShortMoney(wealMoneyModel.obj.lixiAmount));
        txtGetMoney.append(NumUtil.getShortMoney(wealMoneyModel.obj.receiptAmount));
        txtWaitMoney.append(NumUtil.getShortMoney(wealMoneyModel.obj.waitAmount));
        txtGetapr.append(NumUtil.getShortMoney(wealMoneyModel.obj.receiptLixi));
        txtWaitapr.append(NumUtil.getShortMoney(wealMoneyModel.obj.waitLixi));
    }

    @Override
    public void onGetUserChaiJieInvestList(WealListModel wealListModel) {

    }

    /**
     * Unlike the credit list screen, there is no swipe layout here, so progress maps straight onto
     * the base refresh indicator.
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
