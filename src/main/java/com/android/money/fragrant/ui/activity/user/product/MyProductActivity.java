/*
 * Hosts the user's financial products in two tabs, general finance products and newcomer bids, on
 * a pager linked to a tab strip. It needs no intent data, so beforeSetContentView is empty, and
 * initViewPager runs once the layout is bound.
 */
package com.android.money.fragrant.ui.activity.user.product;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.adapter.viewpager.MyViewPagerAdapter;
import com.android.money.fragrant.ui.fragment.user.product.MyNewBidFinancialListFragment;
import com.android.money.fragrant.ui.fragment.user.product.MyProductFinanceFragment;
import com.astuetz.PagerSlidingTabStrip;

/*
* 我的理财
* */
public class MyProductActivity extends BaseActivity {

    @Bind(R.id.tabProduct)
    PagerSlidingTabStrip tabProduct;
    @Bind(R.id.vpProduct)
    ViewPager vpProduct;
    MyViewPagerAdapter mPagerAdapter;

    @Override
    protected void beforeSetContentView() {
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_my_product;
    }

    @Override
    protected void afterSetContentView() {
        showBackButton();
        setTitleText("我的理财");
        initViewPager();
    }

    void initViewPager() {
        mPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager(), mContext);
        // Fragments and titles are paired by position, so the first page is the finance list and
        // the second is the newcomer-bid list.
        mPagerAdapter.addFragment(Fragment.instantiate(mContext, MyProductFinanceFragment.class.getName()));
        mPagerAdapter.addFragment(Fragment.instantiate(mContext, MyNewBidFinancialListFragment.class.getName()));//新手标列表
        mPagerAdapter.addTitle("金融理财");
        mPagerAdapter.addTitle("新手标");
        // The tab strip reads its tab titles from the pager's adapter, so setAdapter has to come
        // first.
        vpProduct.setAdapter(mPagerAdapter);
        tabProduct.setViewPager(vpProduct);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK reply to request code 12 closes this screen through onBackPressed; any other
        // reply changes nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == 12) {
            onBackPressed();
        }
    }
}
