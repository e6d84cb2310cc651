/*
 * Shows income and expense records as five tabs, each backed by its own TradeDetailFragment.
 * initViewPager walks titles and types together. For each tab it adds the title and a fragment
 * whose argument Bundle carries that tab's type under "type". It then sets the adapter on the
 * ViewPager and links the tab strip to it.
 */
package com.android.money.fragrant.ui.activity.user;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.adapter.viewpager.MyViewPagerAdapter;
import com.android.money.fragrant.ui.fragment.user.TradeDetailFragment;
import com.astuetz.PagerSlidingTabStrip;

/**
 * Describe:交易明细
 */
public class TradeDetailActivity extends BaseActivity {

    @Bind(R.id.tabTradeDetail)
    PagerSlidingTabStrip tabTradeDetail;
    @Bind(R.id.vpTradeDetail)
    ViewPager vpTradeDetail;


    /**
     * titles and types are parallel arrays read at the same index. The loop runs over
     * titles.length, so a shorter types array throws ArrayIndexOutOfBoundsException. For example,
     * index 3 gives the tab 充值 a fragment with type 3.
     */
    String[] titles={"全部","收入","支出","充值","提现"};
    int[] types={0,1,2,3,4};

    MyViewPagerAdapter mPagerAdapter;


    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_trade_detail;
    }

    @Override
    protected void afterSetContentView() {
        setTitleText("收支明细");
        showBackButton();
        initViewPager();

    }

    void initViewPager(){
        mPagerAdapter=new MyViewPagerAdapter(getSupportFragmentManager(),mContext);
        for (int i=0;i<titles.length;i++){
            Bundle bundle=new Bundle();
            bundle.putInt("type",types[i]);
            mPagerAdapter.addTitle(titles[i]);
            mPagerAdapter.addFragment(Fragment.instantiate(mContext, TradeDetailFragment.class.getName(),bundle));
        }

        vpTradeDetail.setAdapter(mPagerAdapter);
        tabTradeDetail.setViewPager(vpTradeDetail);
    }
}
