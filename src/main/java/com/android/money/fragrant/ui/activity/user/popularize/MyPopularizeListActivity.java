/*
 * Shows the referral list screen: it sets a title and back button, then fills a view pager with a
 * single recommendation fragment through a pager adapter.
 */
package com.android.money.fragrant.ui.activity.user.popularize;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.adapter.viewpager.MyViewPagerAdapter;
import com.android.money.fragrant.ui.fragment.user.popularize.MyRecommendFragment;
import com.astuetz.PagerSlidingTabStrip;

public class MyPopularizeListActivity extends BaseActivity {
    @Bind(R.id.tabMyPopularize)
    PagerSlidingTabStrip tabMyPopularize;
    @Bind(R.id.vpMyPopularize)
    ViewPager vpMyPopularize;

    MyViewPagerAdapter mPagerAdapter;

    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_my_popularize_list;
    }

    @Override
    protected void afterSetContentView() {
        setTitleText("我的推荐");
        showBackButton();

        initViewPager();
    }

    void initViewPager() {

        mPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager(), mContext);
        // Fragment.instantiate creates the fragment by its class name with no arguments set. It is
        // the only page added, so the pager shows a single page.
        mPagerAdapter.addFragment(Fragment.instantiate(mContext, MyRecommendFragment.class.getName()));
        vpMyPopularize.setAdapter(mPagerAdapter);
    }
}
