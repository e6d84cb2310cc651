/*
 * Hosts two tabbed pages, one for guarantee request messages and one for friend requests, plus a
 * header that opens the friend circle menu. afterSetContentView sets the title and the tab text
 * size, then builds the pager. The tab strip reads its titles from the pager adapter once it is
 * attached.
 */
package com.android.money.fragrant.ui.activity.user.circlefriend;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.adapter.viewpager.MyViewPagerAdapter;
import com.android.money.fragrant.ui.fragment.user.circlefriend.AddApplyFriendFragment;
import com.android.money.fragrant.ui.fragment.user.circlefriend.DanbaoFragment;
import com.astuetz.PagerSlidingTabStrip;

public class CircleFriendsMainActivity extends BaseActivity {

    @Bind(R.id.tabMyPopularize)
    PagerSlidingTabStrip mTab;

    @Bind(R.id.vpMyPopularize)
    ViewPager mViewPager;

    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_user_circle_friend_main;
    }

    @Override
    protected void afterSetContentView() {
        setTitleText("我的圈子");
        showBackButton();
        mTab.setTextSize(getResources().getDimensionPixelOffset(R.dimen.pager_slidingtab));
        initViewPager();
    }

    void initViewPager() {
        // Fragments and titles are added in matching order. Index 0 pairs DanbaoFragment with the
        // first title, and index 1 pairs AddApplyFriendFragment with the second.
        MyViewPagerAdapter mPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager(), mContext);

        mPagerAdapter.addFragment(Fragment.instantiate(mContext, DanbaoFragment.class.getName()));
        mPagerAdapter.addFragment(Fragment.instantiate(mContext, AddApplyFriendFragment.class.getName()));

        mPagerAdapter.addTitle("担保请求信息");
        mPagerAdapter.addTitle("添加好友请求");
        mViewPager.setAdapter(mPagerAdapter);
        // Comes after setAdapter because the tab strip builds its tabs from the adapter already on
        // the pager.
        mTab.setViewPager(mViewPager);
    }

    @OnClick(R.id.headerItem)
    public void onclickHeader() {
        Intent intent = new Intent(mContext, GoodFriendCircleActivity.class);
        mContext.startActivity(intent);
    }
}
