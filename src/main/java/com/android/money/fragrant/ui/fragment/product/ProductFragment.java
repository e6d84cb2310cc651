/*
 * Product home screen that fills a pager with product-list child fragments and uses the stored
 * login rank to decide whether a second tab exists. initViews reads the rank into isGrant before
 * initViewPager runs, because showGrant decides which children are created and whether the tab
 * strip shows. onStart and onHiddenChanged then ask the existing children to reload their data
 * each time the screen becomes visible.
 */
package com.android.money.fragrant.ui.fragment.product;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.data.local.PreferencesHelper;
import com.android.money.fragrant.ui.adapter.viewpager.MyViewPagerAdapter;
import com.android.money.fragrant.ui.fragment.BaseFragment;
import com.astuetz.PagerSlidingTabStrip;

/**
 * Description:  产品首页
 */
public class ProductFragment extends BaseFragment {

    @Bind(R.id.tabProduct)
    PagerSlidingTabStrip tabProduct;
    @Bind(R.id.vpProduct)
    ViewPager vpProduct;
    MyViewPagerAdapter mPagerAdapter;

    private ProductFinanceFragment mProductFinanceFragment;
    private ProductConsumeFragment productConsumeFragment;
    private String isGrant;


    @Override
    protected int getRootView() {
        return R.layout.fragment_product;
    }

    @Override
    protected void initViews() {
        setTitleText("理财产品");
        // The rank is read only here, so a rank stored later is not seen until initViews runs
        // again.
        isGrant = PreferencesHelper.getString(mContext, "loginRank", "");
        tabProduct.setTextSize(mContext.getResources().getDimensionPixelSize(R.dimen.pager_slidingtab));
        initViewPager();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        YTQLog(showGrant()+"=isgrant===这里productfragment==onHiddenChanged==");
        // Children reload only when the fragment is shown again; hiding it does nothing.
        if (!hidden) {
            if(mProductFinanceFragment !=null){
                mProductFinanceFragment.getData();
            }
            if (showGrant()) {
                if(productConsumeFragment!=null){
                    productConsumeFragment.getData();
                }
            }
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        YTQLog("====这里productfragment==onStart==");
        if(mProductFinanceFragment !=null){
            mProductFinanceFragment.getData();
        }
        if (showGrant()) {
            if(productConsumeFragment!=null){
                productConsumeFragment.getData();
            }
        }
    }

    /**
     * True only for the exact string "1". An empty rank (the default "") or any other value, such
     * as "0", gives false.
     */
    public boolean showGrant() {
        if (!TextUtils.isEmpty(isGrant) && "1".equals(isGrant)) {//===授权
            return true;
        } else {
            return false;
        }
    }

    void initViewPager() {
        mPagerAdapter = new MyViewPagerAdapter(getChildFragmentManager(), mContext);
        mProductFinanceFragment = (ProductFinanceFragment) Fragment.instantiate(mContext, ProductFinanceFragment.class.getName());
        mPagerAdapter.addFragment(mProductFinanceFragment);
        // With rank "1" the pager holds two titled pages and the strip is shown. Otherwise it
        // holds just the untitled finance page, and the strip is removed from the layout.
        if (showGrant()) {//如果授权
            mPagerAdapter.addTitle("金融理财");
            productConsumeFragment = (ProductConsumeFragment) Fragment.instantiate(mContext, ProductConsumeFragment.class.getName());
            mPagerAdapter.addFragment(productConsumeFragment);
            mPagerAdapter.addTitle("拆借项目");
            // The adapter is set before setViewPager because the strip builds its tabs from the
            // pager's adapter.
            vpProduct.setAdapter(mPagerAdapter);
            tabProduct.setViewPager(vpProduct);
            tabProduct.setVisibility(View.VISIBLE);
        } else {
            tabProduct.setVisibility(View.GONE);
            vpProduct.setAdapter(mPagerAdapter);
        }
    }

}
