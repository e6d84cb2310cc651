/*
 * An activity that, once its content view is set, titles the screen and builds a two-page pager
 * holding a MoreActivitiesFragment and an AnnouncementFragment, with a tab strip that follows that
 * pager.
 */
package com.android.money.fragrant.ui.fragment.discover;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.adapter.viewpager.MyViewPagerAdapter;
import com.astuetz.PagerSlidingTabStrip;

public class DiscoverFragment extends BaseActivity{
    MyViewPagerAdapter mPagerAdapter;
    private MoreActivitiesFragment mActivitiesFragment;
    private AnnouncementFragment mAnnouncementFragment;

    @Bind(R.id.tabDiscover)
    PagerSlidingTabStrip tabDiscover;
    @Bind(R.id.vpDiscover)
    ViewPager vpDiscover;


    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_discover;
    }

    @Override
    protected void afterSetContentView() {
        setTitleText("公告");
        initViewPager();
    }

    @Override
    protected void onStart() {
        super.onStart();
        YTQlog("====onstaret==DiscoverFragment==");
    }

    /**
     * Fragments and titles are added in the same order, activities first and announcements second,
     * so each title sits at the same position as its page.
     */
    void initViewPager() {
        mPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager(), mContext);
        mActivitiesFragment = (MoreActivitiesFragment) Fragment.instantiate(mContext, MoreActivitiesFragment.class.getName());
        mAnnouncementFragment = (AnnouncementFragment) Fragment.instantiate(mContext, AnnouncementFragment.class.getName());

        mPagerAdapter.addFragment(mActivitiesFragment);
        mPagerAdapter.addFragment(mAnnouncementFragment);

        mPagerAdapter.addTitle("发标回款公告");
        mPagerAdapter.addTitle("钱香公告");
        // The adapter must be on the pager before setViewPager, since the tab strip reads its
        // pages from that adapter.
        vpDiscover.setAdapter(mPagerAdapter);
        tabDiscover.setViewPager(vpDiscover);
    }
}
