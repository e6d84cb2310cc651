/*
 * Shows the user's rewards as three swipeable tabs. afterSetContentView sets the title, the back
 * button and the tab text size, then calls initViewPager. initViewPager builds the pager adapter
 * with three fragments and their titles, gives the adapter to the ViewPager and links the tab
 * strip to that pager.
 */
package com.android.money.fragrant.ui.activity.user;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.adapter.viewpager.MyViewPagerAdapter;
import com.android.money.fragrant.ui.fragment.user.AddinterestFragment;
import com.android.money.fragrant.ui.fragment.user.RedPacketsFragment;
import com.android.money.fragrant.ui.fragment.user.popularize.MyRewardFragment;
import com.astuetz.PagerSlidingTabStrip;

public class RedPacketsActivity extends BaseActivity {
    public static final String Tag=RedPacketsActivity.class.getSimpleName();
    @Bind(R.id.tabMyPopularize)
    PagerSlidingTabStrip mTab;
    @Bind(R.id.vpMyPopularize)
    ViewPager vpMyPopularize;

    private MyViewPagerAdapter mPagerAdapter;

    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_red_packet_activity;
    }

    @Override
    protected void afterSetContentView() {

        setTitleText("我的奖励");
        showBackButton();
        // The tab text size comes from the pager_slidingtab dimension, converted to whole pixels.
        mTab.setTextSize(
                getResources().getDimensionPixelSize(R.dimen.pager_slidingtab));

        initViewPager();

    }


    void initViewPager() {
        mPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager(), mContext);
        // The fragments are added in the same order as the titles below: RedPacketsFragment,
        // MyRewardFragment, then AddinterestFragment. Each position in one list thus lines up with
        // the same position in the other, so reordering only one list mismatches tabs and pages.
        mPagerAdapter.addFragment(Fragment.instantiate(mContext, RedPacketsFragment.class.getName()));
        mPagerAdapter.addFragment(Fragment.instantiate(mContext, MyRewardFragment.class.getName()));
        mPagerAdapter.addFragment(Fragment.instantiate(mContext, AddinterestFragment.class.getName()));
        mPagerAdapter.addTitle("我的红包");
        mPagerAdapter.addTitle("特权金奖励");
        mPagerAdapter.addTitle("加息劵");
        vpMyPopularize.setAdapter(mPagerAdapter);
        // setViewPager comes after setAdapter, so the strip is handed a pager that already has its
        // adapter and pages.
        mTab.setViewPager(vpMyPopularize);



    }
}
