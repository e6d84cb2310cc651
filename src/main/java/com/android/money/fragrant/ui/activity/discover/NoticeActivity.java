/*
 * Shows three weekly ranking tabs. Each tab is a WeekRFFragment, and a "type" string argument
 * tells it which list to show. afterSetContentView styles the tab strip, shows the back button and
 * then builds the pager. The strip is linked to the pager only after the pager's adapter is set.
 */
package com.android.money.fragrant.ui.activity.discover;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.adapter.viewpager.MyViewPagerAdapter;
import com.android.money.fragrant.ui.fragment.discover.WeekRFFragment;
import com.android.money.fragrant.util.DensityUtils;
import stubs.tabstrip.PagerSlidingTabStrip;

public class NoticeActivity extends BaseActivity {

    @Bind(R.id.vpDiscover)
    ViewPager mViewpager;
    @Bind(R.id.tabDiscover)
    PagerSlidingTabStrip mTab;

    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_discover;
    }

    @Override
    protected void afterSetContentView() {
        setTitleText("香榜有名");
        mTab.setBackgroundColor(getResources().getColor(R.color.holo_blue_light));
        // -1 is the ARGB int 0xFFFFFFFF, opaque white, used here for the text and the indicator.
        mTab.setTextColor(-1);
        mTab.setIndicatorColor(-1);
        //被选中的标签文字为白色
        mTab.setSelectTextColor(-1);
        // Converts 14dp to pixels for the device density, then truncates to int for setTextSize;
        // for example, at density 2.0 this gives 28.
        float floatmWidth = DensityUtils.dp2px(mContext,14.0F);
        mTab.setTextSize((int)(floatmWidth));
        showBackButton();
        initViewpager();
    }



    private void initViewpager() {
        MyViewPagerAdapter adapter = new MyViewPagerAdapter(getSupportFragmentManager(), mContext);
        //创建fragment/item
        Bundle financingbundle = new Bundle();
        financingbundle.putString("type","WeekFinancing");
        Fragment weekfinancing = Fragment.instantiate(mContext, WeekRFFragment.class.getName(),financingbundle);
        weekfinancing.setArguments(financingbundle);
        Bundle recommendbundle = new Bundle();
        recommendbundle.putString("type","WeekRecommend");
        Fragment weekrecommend= Fragment.instantiate(mContext, WeekRFFragment.class.getName(),recommendbundle);
        Bundle recommendFinancingbundle = new Bundle();
        recommendFinancingbundle.putString("type","WeekRecommendFinancing");
        Fragment weekrecommendFinancing = Fragment.instantiate(mContext, WeekRFFragment.class.getName(),recommendFinancingbundle);
        //添加fragment/item
        adapter.addFragment(weekrecommendFinancing);
        adapter.addFragment(weekfinancing);
        adapter.addFragment(weekrecommend);
        //设置标题
        adapter.addTitle("周推荐理财");
        adapter.addTitle("周理财榜");
        adapter.addTitle("周推荐榜");
        // With three pages, a limit of 3 keeps every page's fragment alive while swiping, instead
        // of destroying and recreating it.
        mViewpager.setOffscreenPageLimit(3);
        mViewpager.setAdapter(adapter);
        mTab.setViewPager(mViewpager);

    }

}
