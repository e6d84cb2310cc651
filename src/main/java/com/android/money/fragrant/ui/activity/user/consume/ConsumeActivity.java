/*
 * Shows three consume-related pages in a ViewPager with a PagerSlidingTabStrip above it.
 * afterSetContentView sets the title and back button, then builds the pager. It relies on the
 * bound tab and pager fields already being set.
 */
package com.android.money.fragrant.ui.activity.user.consume;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.adapter.viewpager.MyViewPagerAdapter;
import com.android.money.fragrant.ui.fragment.user.consume.FragrantBeanAccountFragment;
import com.android.money.fragrant.ui.fragment.user.consume.FragrantBeanHistoryFragment;
import com.android.money.fragrant.ui.fragment.user.consume.WhiteHoldHistoryFragment;
import com.astuetz.PagerSlidingTabStrip;

public class ConsumeActivity extends BaseActivity {

    @Bind(R.id.tabConsume)
    PagerSlidingTabStrip tabConsume;
    @Bind(R.id.vpConsume)
    ViewPager vpConsume;

    MyViewPagerAdapter mPagerAdapter;

    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_consume;
    }

    @Override
    protected void afterSetContentView() {
        setTitleText("香豆币/白拿");
        showBackButton();
        initViewPager();
    }

    /**
     * Builds the adapter from three fragments and three titles, then connects pager and tabs. No
     * data is loaded here, and each fragment is created by class name.
     */
    void initViewPager() {
        mPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager(), mContext);
        mPagerAdapter.addFragment(Fragment.instantiate(mContext, FragrantBeanAccountFragment.class.getName()));
        mPagerAdapter.addFragment(Fragment.instantiate(mContext, FragrantBeanHistoryFragment.class.getName()));
        mPagerAdapter.addFragment(Fragment.instantiate(mContext, WhiteHoldHistoryFragment.class.getName()));
        // Titles are added in the same order as the fragments above: account, bean history, then
        // white-hold history. A new page needs a fragment and a title in the matching position.
        mPagerAdapter.addTitle("香豆币账户");
        mPagerAdapter.addTitle("香豆币记录");
        mPagerAdapter.addTitle("白拿记录");
        // The adapter must be set before setViewPager, because the tab strip requires the pager to
        // already have an adapter when it builds its tabs.
        vpConsume.setAdapter(mPagerAdapter);
        tabConsume.setViewPager(vpConsume);
    }
}
