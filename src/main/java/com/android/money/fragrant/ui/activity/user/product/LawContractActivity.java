/*
 * Shows two contract documents for one investment in a tabbed pager. The starting intent supplies
 * investId and bidId, which are read before the layout is set. Once the layout exists,
 * initViewPager builds one page URL per document and wraps each in a LawContractFragment through a
 * "url" argument. It then links the pager to the tab strip. Page order and title order must match,
 * since the adapter pairs them by position.
 */
package com.android.money.fragrant.ui.activity.user.product;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.android.money.fragrant.R;
import com.android.money.fragrant.common.AccountManager;
import com.android.money.fragrant.ui.activity.common.BaseActivity;
import com.android.money.fragrant.ui.adapter.viewpager.MyViewPagerAdapter;
import com.android.money.fragrant.ui.fragment.product.LawContractFragment;
import com.astuetz.PagerSlidingTabStrip;

import timber.log.Timber;

public class LawContractActivity extends BaseActivity {

    @Bind(R.id.tabDiscover)
    PagerSlidingTabStrip tabDiscover;
    @Bind(R.id.vpDiscover)
    ViewPager vpDiscover;
    MyViewPagerAdapter mPagerAdapter;
    String investId;
    String bidId;
    String userId;

    @Override
    protected void beforeSetContentView() {
        // getStringExtra yields null for a missing extra, and string concatenation then writes the
        // text "null" into both URLs.
        investId = requestIntent.getStringExtra("investId");
        bidId = requestIntent.getStringExtra("bidId");
        userId = requestIntent.getStringExtra("userId");
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_law_contract;
    }

    @Override
    protected void afterSetContentView() {
        showBackButton();
        setTitleText("法律合同");
        initViewPager();
    }

    void initViewPager() {
        mPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager(), mContext);
        // 借款协议
        String jkUrl = "http://mobile.lender.example/invest/investjkprotocol1?investId="
                + investId + "&bidId=" + bidId + "&userId=" + AccountManager.userId;
        // 居间服务协议
        String jjUrl = "http://mobile.lender.example/invest/investjjprotocol1?investId="
                + investId + "&bidId=" + bidId + "&userId=" + AccountManager.userId;
        Timber.d(jkUrl);
        Timber.d(jjUrl);

        // A separate Bundle per page keeps each fragment's "url" argument distinct: the first page
        // gets the loan agreement URL and the second the intermediary service agreement URL.
        Bundle bundle=new Bundle();
        bundle.putString("url",jkUrl);
        mPagerAdapter.addFragment(Fragment.instantiate(mContext, LawContractFragment.class.getName(),bundle));
        Bundle bundle01=new Bundle();
        bundle01.putString("url",jjUrl);
        mPagerAdapter.addFragment(Fragment.instantiate(mContext, LawContractFragment.class.getName(),bundle01));

        mPagerAdapter.addTitle("借款协议");
        mPagerAdapter.addTitle("居间服务协议");
        // The adapter has to be on the pager before setViewPager, because the tab strip reads its
        // titles from that adapter.
        vpDiscover.setAdapter(mPagerAdapter);
        tabDiscover.setViewPager(vpDiscover);
    }
}
